/*
 * Forwards a flow error to releasing its owning collector and resumption to the loader, ignoring
 * the error and cancel arguments.
 */
package app.media.loader

import kotlinx.coroutines.flow.FlowCollector

open class FlowCatchWrapper{
    suspend fun handleError(t: FlowCollector<Any?>, e: Throwable?, owner: CollectingStore) {
        CollectingStore.releaseCollector(owner)
    }
    suspend fun resumeMedia(loader: ResumableLoader, cancel: Boolean): Any? {
        return ResumableLoader.resume(loader)
    }
}
