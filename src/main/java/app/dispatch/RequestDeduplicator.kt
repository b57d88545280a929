package app.dispatch

import androidx.collection.SimpleArrayMap

/** Keeps one pending request a key, until it completes. */
class RequestDeduplicator {
    /**
     * SimpleArrayMap is not synchronized, so use this from one thread only.
     */
    val pendingRequests = SimpleArrayMap<String, Any?>()
}
