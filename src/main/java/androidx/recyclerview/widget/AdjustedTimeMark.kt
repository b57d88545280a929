package androidx.recyclerview.widget

import app.time.TimeMark

/** A time mark moved by a duration (nanoseconds) from another mark. */
class AdjustedTimeMark(@JvmField val mark: TimeMark, @JvmField val adjustment: Long) : TimeMark {
    override fun elapsedNow(): Long = mark.elapsedNow() - adjustment

    /**
     * The base mark is kept and the adjustments add up. For example, plus(5) then plus(3)
     * subtracts 8 from the elapsed time.
     */
    override fun plus(duration: Long): TimeMark = AdjustedTimeMark(mark, adjustment + duration)
}
