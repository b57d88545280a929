/*
 * A point in time that reports the time elapsed since it and can be shifted by a long duration.
 */
package app.time;

public interface TimeMark {

    long elapsedNow();

    TimeMark plus(long duration);
}
