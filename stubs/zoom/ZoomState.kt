/* Stand-ins for zoomimage's zoom state and its log message (io.github.panpf.zoomimage is not
 * used here). */
package zoom

import geometry.Rect2
import transform.TransformState

class ZoomState {
    val logger = Logger()
    var transform: TransformState? = null
    var baseTransform: TransformState? = null
    var userTransform: TransformState? = null
    var minScale = 1f
    var mediumScale = 1f
    var maxScale = 1f
    var containerSize = Rect2(0f, 0f, 0f, 0f)
    var contentSize = Rect2(0f, 0f, 0f, 0f)
    var contentOriginSize = Rect2(0f, 0f, 0f, 0f)
    var contentDisplayRect = Rect2(0f, 0f, 0f, 0f)
    var contentVisibleRect = Rect2(0f, 0f, 0f, 0f)
    var userOffsetBounds = Rect2(0f, 0f, 0f, 0f)
    var sourceScale = 0L
    var scrollEdge: Any? = null
    var alignment: Any? = null

    fun updateTransform(transform: TransformState) {
        userTransform = transform
        this.transform = transform
    }

    class Logger {
        fun debug(message: () -> String) {}
    }
}

/** The debug line of one step of a transform animation. */
class TransformLogMessage(val state: ZoomState, val tag: String, val fraction: Float, val transform: TransformState) :
    () -> String {
    override fun invoke() = "$tag. animatedTransform. fraction=$fraction"
}

/** The zoom view's zoom state as a flow (zoomimage's zoomable). */
class Zoomable {
    val stateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
}

/** Receives the zoom states of [target], by [mode]. */
class StateCollector(val target: Any, val mode: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
