/*
 * Wraps several jobs behind the AdCallback and native-ad-loaded interfaces, chosen by an integer
 * type and an untyped target. The consent failure path calls onError, which runs the
 * LanguageAdCallback target with true. Loaded native ads go into the NativeAdManager target's
 * pool. execute either cleans log tables for type 0 or passes queried event keys to a sender's
 * scheduler for any other type. The target's runtime class must match the cast in whichever method
 * is called.
 */
package app.ads.tasks

import ads.NativeAdManager
import app.callbacks2.LanguageAdCallback
import app.prefs.ResultLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.e9
import com.google.android.ump.FormError
import queries.FilterQuery
import transport.LogEventKey

// What execute() does depends on the type passed to the constructor.
class ActionTask : AdCallback, NativeAd.OnNativeAdLoadedListener {

    /**
     * 0 selects the log cleanup in execute; any other value selects the sender branch.
     */
    val type: Int
    val target: Any

    constructor(target: Any, type: Int) {
        this.target = target
        this.type = type
    }

    /**
     * The string is ignored. This constructor fixes type 3, which execute treats like every other
     * non-zero type.
     */
    constructor(target: NativeAdManager, unused: String) {
        this.target = target
        this.type = 3
    }

    /**
     * Neither the FormError nor the type is consulted, so the target must be a LanguageAdCallback.
     */
    fun onError(loadError: FormError) {
        (target as LanguageAdCallback).invoke(true)
    }

    override fun execute(): Any? {
        when (type) {
            0 -> {
                val paramStore = (target as ResultLoader).eventStore
                val db = paramStore as LogDatabase
                val sqLiteDatabase = db.getDatabase()
                sqLiteDatabase.beginTransaction()
                // Both statements commit together; if either throws, endTransaction runs without
                // setTransactionSuccessful and SQLite rolls both back.
                try {
                    val deleteDroppedEventsSql = "DELETE FROM log_event_dropped"
                    val statement = sqLiteDatabase.compileStatement(deleteDroppedEventsSql)
                    statement.execute()
                    // The clock's current time is appended as a number literal, so the stored
                    // stamp is the moment this runs.
                    val resetMetricsTimestampSql = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + db.clock.getTime()
                    val statement2 = sqLiteDatabase.compileStatement(resetMetricsTimestampSql)
                    statement2.execute()
                    sqLiteDatabase.setTransactionSuccessful()
                    return null
                } finally {
                    sqLiteDatabase.endTransaction()
                }
            }

            else -> {
                // Every type other than 0 lands here, including 1 and 3, so the target must be an
                // EventSender whose eventStore is a LogDatabase, or the casts throw
                // ClassCastException.
                val sender = target as EventSender
                val metricsStore = (sender.eventStore as LogDatabase).inTransaction(FilterQuery(4))
                val eventKeys = metricsStore as Iterable<LogEventKey>
                val iterator = eventKeys.iterator()
                while (iterator.hasNext()) {
                    val eventKey = iterator.next()
                    val pacer = sender.scheduler as e9
                    pacer.u(eventKey, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Runs once per loaded ad: clears the manager's loading flag and appends the ad to the end of
     * the pool, while loadNativeAd takes ads from the front.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val manager = target as NativeAdManager
        manager.loading = false
        manager.ads.add(ad)
    }
}
