package Z

import java.io.Closeable
import java.io.File
import kotlin.coroutines.CoroutineContext

/* A data store's parts. */

/**
 * A data store: its state cache [inMemoryCache] and its storage connection
 * [storageConnectionDelegate], made when first needed.
 */
open class DataStoreImpl(val storageConnectionDelegate: Lazy<StorageConnection>) {
    /**
     * The cache is made with the store; the connection waits until it is first needed.
     */
    val inMemoryCache = StateCache()

    /** The last state of the store. */
    class StateCache {
        var state: Any? = null
            private set

        // The state is replaced unconditionally, so the last write wins.
        fun tryUpdate(newState: Any?) {
            state = newState
        }
    }
}

/** The connection to the store's file. */
open class StorageConnection : Closeable {
    /**
     * There is nothing to release here; an open subclass may override this.
     */
    override fun close() {}
}

/** The store's last state once it is closed: [error] tells why. */
class Final(val error: Throwable)

/** Coordinates the store's file between processes. */
class InterProcessCoordinator(val context: CoroutineContext, val file: File)
