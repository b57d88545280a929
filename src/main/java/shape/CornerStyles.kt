package shape

import com.bumptech.glide.d_2

/** Rounded corners. */
class DefaultCornerStyle : d_2()

/** Cut corners. */
class AlternateCornerStyle : d_2()

/** A drawable whose shadow follows the summed elevation of its view's parents. */
abstract class ViewState {
    val state = State()

    abstract fun onElevationChanged()

    class State {
        var elevationConfig: ElevationConfig? = null
        var parentElevation = 0f
    }

    class ElevationConfig(val enabled: Boolean)
}
