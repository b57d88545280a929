package log

import android.util.Log

/** Error log of the network helpers. */
object Logger {
    @JvmStatic
    fun error(message: String, error: Throwable) {
        // Always logs at error level under the tag "Network", with the stack trace.
        Log.e("Network", message, error)
    }
}
