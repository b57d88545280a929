package app.media.work

import app.subsampling.SubsamplingEngine
import app.tile.TileDrawHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The subsampling engine a tile helper draws for. */
internal val TileDrawHelper.engine: SubsamplingEngine get() = subsamplingEngine

/*
 * The engine's tile state flows under their minified names: this engine publishes every change
 * as one event flow (G); it keeps no separate background-tile, sample-size or load-rect flows.
 */
internal val SubsamplingEngine.G: Flow<Any> get() = events
internal val SubsamplingEngine.J: Flow<Any> get() = emptyFlow()
internal val SubsamplingEngine.K: Flow<Any> get() = emptyFlow()
internal val SubsamplingEngine.w: Flow<Any> get() = emptyFlow()
