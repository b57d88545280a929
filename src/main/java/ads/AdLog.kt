package ads

import android.util.Log

/** Error log of the ad managers. */
object AdLog {
    /**
     * Logs at error level only; no throwable is attached.
     */
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
