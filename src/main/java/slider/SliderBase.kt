package slider

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/** A slider whose value labels are drawn in the window's overlay. */
abstract class SliderBase(context: Context) : View(context) {
    abstract val labels: Iterable<Label>

    abstract class Label : Drawable() {
        var scaleX = 1f
        var scaleY = 1f
        // All three start at 1, the label's unscaled and unfaded state.
        var fadeFraction = 1f
    }
}
