/* Stand-in for zoomimage's view host and its engine (io.github.panpf.zoomimage is not served
 * here): the coroutine scopes and lifecycle that the host ties to its window. */
package app.engine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class EngineHost(val engine: Engine) {
    var scope: CoroutineScope? = null

    open fun onAttachToWindow() {
        scope = MainScope()
    }

    open class Engine(val lifecycle: Lifecycle?) {
        var scope: CoroutineScope? = null
        val lifecycleObserver = LifecycleEventObserver { _, _ -> }

        open fun trace(message: String) {}
    }
}
