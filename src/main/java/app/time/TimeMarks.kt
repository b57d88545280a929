/*
 * Static helpers over ComparableTimeMark that accept only ElapsedMark. `compareTo` subtracts
 * nanosecond readings and treats the two extreme Long values as infinite offsets. `minus` adds the
 * negated duration with saturation. The pass checks delegate to TimeMarksKt.
 */
package app.time

import kotlin.time.DurationUnit

public object TimeMarks {

	@JvmStatic
	public fun compareTo(mark: ComparableTimeMark, other: ComparableTimeMark): Int {
		val reading = (mark as ElapsedMark).reading
		// A foreign `mark` fails at the cast with ClassCastException, while a foreign `other` gets
		// this IllegalArgumentException.
		if (other !is ElapsedMark) {
			throw IllegalArgumentException(
				"Subtracting or comparing time marks from different time sources is not possible: " +
					"ValueTimeMark(reading=" + reading + ")" + " and " + other
			)
		}
		val otherReading = other.reading
		val clockState = MonotonicClock.state
		val unit = DurationUnit.NANOSECONDS
		// A reading of Long.MAX_VALUE or Long.MIN_VALUE stands for an infinite offset
		val difference = if (((otherReading - 1L) or 1L) == Long.MAX_VALUE) {
			// Equal infinite readings compare as zero. For example, `other` at Long.MAX_VALUE
			// against a finite reading gives negative infinity, so the mark sorts before it.
			if (reading == otherReading) Duration.ZERO
			else Duration.negate(com.bumptech.glide.CornerStyle.infinityOfSign(otherReading))
		} else if (((reading - 1L) or 1L) == Long.MAX_VALUE) {
			com.bumptech.glide.CornerStyle.infinityOfSign(reading)
		} else {
			com.bumptech.glide.CornerStyle.saturatingDiff(reading, otherReading, unit)
		}
		// The result follows the sign of reading minus otherReading.
		return Duration.compare(difference, Duration.ZERO)
	}

	@JvmStatic
	public fun hasNotPassedNow(mark: ComparableTimeMark): Boolean = TimeMarksKt.hasNotPassedNow(mark)

	@JvmStatic
	public fun hasPassedNow(mark: ComparableTimeMark): Boolean = TimeMarksKt.hasPassedNow(mark)

	/**
	 * Returns a mark shifted back by the given duration.
	 */
	@JvmStatic
	public fun minus(mark: ComparableTimeMark, duration: Long): ComparableTimeMark {
		val negated = Duration.negate(duration)
		val reading = (mark as ElapsedMark).reading
		val clockState = MonotonicClock.state
		// Saturation keeps a large duration from wrapping past the Long range.
		val shifted = com.bumptech.glide.CornerStyle.saturatingAdd(reading, negated, DurationUnit.NANOSECONDS)
		return ElapsedMark(shifted)
	}
}
