package app.time

import com.bumptech.glide.CornerStyle
import kotlin.time.DurationUnit

/** A mark of SystemTimeSource: its reading in nanoseconds since MonotonicTimeSource's start. */
class ElapsedMark(@JvmField val reading: Long) : ComparableTimeMark {
    override fun elapsedNow(): Long =
        CornerStyle.saturatingDiff(MonotonicTimeSource.elapsedNanos(), reading, DurationUnit.NANOSECONDS)

    override fun plus(duration: Long): TimeMark =
        ElapsedMark(CornerStyle.saturatingAdd(reading, duration, DurationUnit.NANOSECONDS))

    /**
     * Throws ClassCastException when other is not a ComparableTimeMark.
     */
    override fun compareTo(other: Any?): Int = TimeMarks.compareTo(this, other as ComparableTimeMark)

    override fun toString() = "ValueTimeMark(reading=$reading)"
}

/** The clock behind the marks; state is its start reading. */
object MonotonicClock {
    val state: Long get() = MonotonicTimeSource.startNanos
}

/** Durations held as Long nanoseconds, as the marks in this package count them. */
object Duration {
    const val ZERO = 0L

    @JvmStatic
    fun negate(duration: Long): Long = if (duration == Long.MIN_VALUE) Long.MAX_VALUE else -duration

    @JvmStatic
    fun compare(first: Long, second: Long): Int = first.compareTo(second)

    @JvmStatic
    fun isNegative(duration: Long): Boolean = duration < 0
}
