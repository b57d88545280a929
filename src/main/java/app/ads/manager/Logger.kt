package app.ads.manager

import android.util.Log

/** Logs the ads helpers' own failures. */
object Logger {
    fun error(throwable: Throwable) {
        // The message falls back to toString when it is null, and the stack trace is kept.
        Log.e("AdsManager", throwable.message ?: throwable.toString(), throwable)
    }
}
