package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/* lifecycle-runtime's registry and lifecycle scope under their minified names. */

/** Lifecycle.State. */
typealias m_2 = Lifecycle.State

/** A LifecycleRegistry: [d] is its current state, [a] adds an observer. */
open class w_2(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    val d: Lifecycle.State get() = currentState

    fun a(observer: LifecycleObserver) = addObserver(observer)
}

/** The coroutine scope of lifecycle [a]: it is cancelled when the lifecycle is destroyed. */
class o_2(val a: w_2, override val coroutineContext: CoroutineContext) : CoroutineScope, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (a.d <= Lifecycle.State.DESTROYED) {
            a.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
