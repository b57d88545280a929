package analytics

import app.executor.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics, for the running application. */
object Analytics {
    /**
     * Looked up on each call; FirebaseAnalytics hands back one instance per process.
     */
    fun getInstance(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.firebaseApp().context)
}
