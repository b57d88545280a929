package Z

import java.io.Closeable
import java.io.File
import kotlin.coroutines.CoroutineContext

/* A data store's parts under their minified names. */

/** A data store: its state cache [h] and its storage connection [j], made when first needed. */
open class K_2(val j: Lazy<U_2>) {
    val h = StateCache()

    /** The last state of the store. */
    class StateCache {
        var state: Any? = null
            private set

        fun J(newState: Any?) {
            state = newState
        }
    }
}

/** The connection to the store's file. */
open class U_2 : Closeable {
    override fun close() {}
}

/** The store's last state once it is closed: [error] tells why. */
class X_2(val error: Throwable)

/** Coordinates the store's file between processes. */
class h0_2(val context: CoroutineContext, val file: File)
