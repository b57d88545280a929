package card

import android.graphics.Rect
import android.graphics.drawable.Drawable

/** A card's rounded background with a shadow. */
abstract class CardBackground : Drawable() {
    @JvmField
    var radius = 0f

    @JvmField
    var useCompatPadding = false

    @JvmField
    var preventCornerOverlap = false

    @JvmField
    var shadowSize = 0f

    abstract fun updateState(bounds: Rect?)
}

/** The padding a card needs for its shadow and corners. */
object CardMath {
    private const val COS_45 = 0.7071067811865476

    /**
     * Shadow × 1.5 plus (1 − cos 45°) × radius: radius 10 and shadow 4 give 6 + 2.93 = 8.93, or
     * just 6 without preventCornerOverlap.
     */
    @JvmStatic
    fun calculateVertical(radius: Float, shadowSize: Float, preventCornerOverlap: Boolean): Float =
        if (preventCornerOverlap) (shadowSize * 1.5f + (1 - COS_45) * radius).toFloat() else shadowSize * 1.5f

    /**
     * Shadow plus (1 − cos 45°) × radius: radius 10 and shadow 4 give 6.93, or just 4 without
     * preventCornerOverlap.
     */
    @JvmStatic
    fun calculateHorizontal(radius: Float, shadowSize: Float, preventCornerOverlap: Boolean): Float =
        if (preventCornerOverlap) (shadowSize + (1 - COS_45) * radius).toFloat() else shadowSize
}
