package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** The coroutine scope of [lifecycle]: it is cancelled when the lifecycle is destroyed. */
class LifecycleBoundScope(val lifecycle: LifecycleRegistry, override val coroutineContext: CoroutineContext) : CoroutineScope, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events before destruction do nothing. On destruction the observer is removed and every
        // coroutine in the scope is cancelled.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
