package app.media.work

import app.subsampling.SubsamplingEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/*
 * The engine publishes every change of its tile state as one event flow (events); it keeps no
 * separate background-tile, sample-size or load-rect flows, so these are empty.
 */
internal val SubsamplingEngine.backgroundTilesFlow: Flow<Any> get() = emptyFlow()
/**
 * Collecting any of these completes at once without a value.
 */
internal val SubsamplingEngine.sampleSizeFlow: Flow<Any> get() = emptyFlow()
internal val SubsamplingEngine.loadRectFlow: Flow<Any> get() = emptyFlow()
