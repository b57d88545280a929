package shape

import com.bumptech.glide.CornerStyle

/** Rounded corners. */
class DefaultCornerStyle : CornerStyle()

/** Cut corners. */
class AlternateCornerStyle : CornerStyle()

/** A drawable whose shadow follows the summed elevation of its view's parents. */
abstract class ViewState {
    val state = State()

    abstract fun onElevationChanged()

    class State {
        var elevationConfig: ElevationConfig? = null
        // Sum of the parents' elevations, 0 until computed; the shadow follows it.
        var parentElevation = 0f
    }

    class ElevationConfig(val enabled: Boolean)
}
