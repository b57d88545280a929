package app.media.loader

import kotlinx.coroutines.flow.FlowCollector

/** Holds the collector of a flow while it collects. */
class CollectingStore {
    var collector: FlowCollector<Any?>? = null

    companion object {
        suspend fun releaseCollector(owner: CollectingStore) {
            // Dropping the reference frees the collector once collection ends. Nothing here
            // suspends.
            owner.collector = null
        }
    }
}

/** A loader that waits and is resumed. */
abstract class ResumableLoader {
    abstract suspend fun resume(): Any?

    companion object {
        // Forwards to the loader's own resume for callers that hold it as a parameter.
        suspend fun resume(loader: ResumableLoader): Any? = loader.resume()
    }
}

/** A data store's state at a [version]. */
abstract class StoreState(val version: Int)

/** The state once the data has been read. */
class LoadedState(val value: Any?, version: Int) : StoreState(version)
