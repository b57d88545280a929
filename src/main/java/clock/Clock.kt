package clock

/** Wall-clock time. */
interface Clock {
    /**
     * Wall time can jump when the clock changes, so use it for timestamps, not intervals.
     */
    fun currentTimeMillis(): Long
}
