package app.sessionconfig

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that withContext runs for kind on subject (see BackgroundTaskContinuation.run); the
 * continuation argument of the callers is not needed.
 */
fun BackgroundTaskContinuation(subject: Any?, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { BackgroundTaskContinuation.run(kind, subject) }
