package threads

import android.os.Handler
import android.os.Looper

/** A handler of the main thread. */
object MainThread {
    /**
     * Created on first use; Kotlin's default lazy mode makes that thread-safe.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun handler(): Handler = handler
}
