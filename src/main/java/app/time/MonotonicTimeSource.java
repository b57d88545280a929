/*
 * Records System.nanoTime once when the class loads, and elapsedNanos returns the nanoseconds
 * since then, so readings start near zero.
 */
package app.time;

public abstract class MonotonicTimeSource implements TimeSource {

    public final static int ZERO_INDEX = 0;
    public final static long startNanos = System.nanoTime();

    public static final long elapsedNanos() {

        return System.nanoTime() - startNanos;
    }
}
