/*
 * Single shared time source whose markNow wraps, in a new ElapsedMark, the nanoseconds elapsed
 * since MonotonicTimeSource was loaded.
 */
package app.time;

public final class SystemTimeSource implements TimeSource {

    public final static SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final ElapsedMark markNow() {

        long now = MonotonicTimeSource.elapsedNanos();
        return new ElapsedMark(now);
    }

    @Override
    public final String toString() {
        int n = MonotonicTimeSource.ZERO_INDEX;
        return "TimeSource(System.nanoTime())";

    }
}
