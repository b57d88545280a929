package app.subsampling

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one flow of the engine's host (mode as in ZoomStateCollector): host state values are
 * republished as engine events, and each engine event re-reads the host state.
 */
class EventCollector(val engine: SubsamplingEngine, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Modes below 4 forward the value, and a null is sent as Unit.
        if (mode < 4) {
            engine.events.emit(value ?: Unit)
        } else {
            // Other modes ignore the value and read the host state again.
            SubsamplingEngine.readState(engine)
        }
    }
}
