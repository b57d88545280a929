package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.subsampling.SubsamplingEngine

/** Pauses a subsampling engine while its lifecycle is below STARTED. */
class AppLifecycleObserver(val engine: SubsamplingEngine, val mode: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Uses the owner's state, not the event: the state is below STARTED from ON_STOP until the
        // next ON_START.
        engine.paused = !source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
