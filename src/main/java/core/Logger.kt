package core

import android.util.Log

/** Debug log of the network trackers. */
open class Logger {
    open fun log(vararg parts: Any?) {
        // Parts are joined with single spaces; a null part prints as "null".
        Log.d("NetworkStateTracker", parts.joinToString(" "))
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
