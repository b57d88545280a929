package app.executor

import android.content.Context
import app.ads.manager.AdsManager

/**
 * The default Firebase app of the analytics accessors: the application itself, which needs no
 * other set-up.
 */
object AppContextHolder {
    val context: Context
        get() = AdsManager.contextRef?.get() ?: throw IllegalStateException("The application has not started")

    fun firebaseApp(): AppContextHolder = this

    /** Checks that the application has started. */
    fun initialize() {
        // Reading context throws if the application reference is not set yet.
        context
    }
}
