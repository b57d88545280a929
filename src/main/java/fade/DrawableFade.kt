package fade

import android.graphics.drawable.Drawable

/** Fades a drawable: its alpha follows the animated fraction. */
class DrawableFade(val fadeTarget: Drawable) {
    /**
     * Starts at 1f, the full value, before any fade has run.
     */
    var alphaFraction = 1f
}
