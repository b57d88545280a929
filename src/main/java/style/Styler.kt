package style

import android.content.Context
import android.graphics.Color

/** Colours of a tooltip: the dim around its target, and the corner radius (dp) of the hole. */
class Styler(context: Context, cornerRadiusDp: Int) {
    val dimColor = Color.argb(0xb3, 0, 0, 0)
    /**
     * Converted from dp to pixels; for example, 8 dp at density 2.0 gives 16 px.
     */
    val cornerRadius = cornerRadiusDp * context.resources.displayMetrics.density
}
