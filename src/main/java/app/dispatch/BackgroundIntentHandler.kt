package app.dispatch

import android.content.Intent

/** Handles the intents that a messaging service receives in the background (FCM's EnhancedIntentService). */
abstract class BackgroundIntentHandler {
    abstract fun process(intent: Intent)

    /**
     * An optional hook: the default does nothing, and intent may be null.
     */
    open fun finish(intent: Intent?) {}
}
