package app.transition

import app.load.DataSource

/** How a loaded image appears. */
interface ImageTransition

/** No transition. */
class EmptyTransition : ImageTransition {
    companion object {
        /**
         * One shared instance, reachable from Java as a static field; EmptyTransition holds no
         * state.
         */
        @JvmField
        val instance = EmptyTransition()
    }
}

/** A cross-fade. */
class CrossFadeTransition : ImageTransition

/** The transition for images from a source. */
interface TransitionProvider {
    fun cacheFor(dataSource: DataSource): ImageTransition
}
