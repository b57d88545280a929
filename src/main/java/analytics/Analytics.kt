/*
 * Lazily builds one shared FirebaseAnalytics on first request, using double-checked locking so the
 * Firebase app is initialized only once.
 */
package analytics

import app.executor.AppContextHolder
import app.executor.ExecutorProvider
import com.google.firebase.analytics.FirebaseAnalytics

@Volatile
private var instance: FirebaseAnalytics? = null

private val lock = Object()

fun ExecutorProvider.getAnalytics(): FirebaseAnalytics {

    if (instance == null) {
        synchronized(lock) {
            // This is checked again under the lock, so a second thread that waited here finds the
            // instance already set.
            if (instance == null) {
                val app = AppContextHolder.firebaseApp()
                app.initialize()
                instance = FirebaseAnalytics.getInstance(app.context)
            }
        }
    }

    return instance!!
}
