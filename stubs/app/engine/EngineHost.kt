/* Stand-in for zoomimage's view host and its engine (io.github.panpf.zoomimage is not used
 * here): the coroutine scopes and lifecycle that the host ties to its window. */
package app.engine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.core.SizeValue
import app.zoom.ContentSizeTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class EngineHost(val engine: Engine) {
    var scope: CoroutineScope? = null
    val stateHolder = StateHolder()

    open fun onAttachToWindow() {
        scope = MainScope()
    }

    open class Engine(val lifecycle: Lifecycle?) {
        var scope: CoroutineScope? = null
        val lifecycleObserver = LifecycleEventObserver { _, _ -> }

        open fun trace(message: String) {}
    }
}

/** The host's state: display rect, load result, zoom level and content sizes, and its updates. */
class StateHolder {
    val rectState = MutableStateFlow<Any?>(null)
    val resultState = MutableStateFlow<Any?>(null)
    val levelState = MutableStateFlow<Any?>(0)
    val contentOriginSizeState = MutableStateFlow(SizeValue.zero)
    val contentSizeTracker = ContentSizeTracker()
    val stateUpdates = MutableSharedFlow<Any?>()
    val infoUpdates = MutableSharedFlow<Any?>()
}

/** Told when an engine becomes ready or its tiles change. */
fun interface ReadyCallback {
    fun invoke(value: Any?)
}

/** The zoom engine of a view: its transform drives which tiles are drawn. */
open class ZoomableEngine(val logger: geometry.ZoomLogger)
