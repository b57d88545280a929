package cardholder

import android.graphics.drawable.Drawable
import android.view.View

/** A card: its view, its background and the padding that keeps its content inside the shadow. */
abstract class CardHolder(@JvmField val view: View) {
    @JvmField
    var background: Drawable? = null

    /**
     * The padding that keeps the content inside the shadow, as CardMath works it out.
     */
    abstract fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
}
