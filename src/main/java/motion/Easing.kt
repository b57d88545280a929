package motion

/** Easing between two values over a part of an animation. */
object Easing {
    /** start before startFraction, end after endFraction, and a straight line in between. */
    fun interpolate(start: Float, end: Float, startFraction: Float, endFraction: Float, fraction: Float): Float {
        if (fraction < startFraction) return start
        if (fraction > endFraction) return end
        // Example: start 0, end 10, fractions 0.2 to 0.6, fraction 0.4 gives t 0.5 and the value
        // 5.
        val t = (fraction - startFraction) / (endFraction - startFraction)
        return start + t * (end - start)
    }
}
