/*
 * A source that produces an ElapsedMark for the current moment through markNow.
 */
package app.time;

public interface TimeSource
{

    public ElapsedMark markNow();
}
