package checks

import android.os.Looper

/** Thread checks of the WebView start-up: it must begin on the main thread. */
object ThreadChecks {
    /**
     * Throws IllegalStateException off the main thread, and on a thread with no Looper.
     */
    fun verify() = check(Looper.myLooper() == Looper.getMainLooper()) { "The WebView start-up must run on the main thread" }
}
