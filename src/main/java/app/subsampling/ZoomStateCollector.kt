package app.subsampling

import app.engine.EngineHost

import kotlinx.coroutines.flow.debounce

/**
 * Collects one flow chosen by mode and forwards each value to an EventCollector tagged with the
 * same mode. Any mode above 3 collects engine.events.
 */
class ZoomStateCollector(
    val engine: SubsamplingEngine,
    val mode: Int
) {
    /** Starts collecting the flow that [mode] picks; in mode `4` it never ends. */
    suspend fun run() {
        // In mode 0 a value reaches the collector only after 80 ms with no newer one, so a burst
        // of updates yields just its last value.
        when (mode) {

            // 0 — stateUpdates, avec un anti-rebond de 80 ms
            0 -> (engine.zoomableBridge.target as EngineHost).stateHolder.stateUpdates
                .debounce(80)
                .collect(EventCollector(engine, 0))

            // 1 — infoUpdates
            1 -> (engine.zoomableBridge.target as EngineHost).stateHolder.infoUpdates
                .collect(EventCollector(engine, 1))

            // 2 — resultState
            2 -> (engine.zoomableBridge.target as EngineHost).stateHolder.resultState
                .collect(EventCollector(engine, 2))

            // 3 — levelState
            3 -> (engine.zoomableBridge.target as EngineHost).stateHolder.levelState
                .collect(EventCollector(engine, 3))

            // 4 — engine.events
            else -> engine.events
                .collect(EventCollector(engine, 4))
        }
    }
}
