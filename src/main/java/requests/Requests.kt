package requests

import android.content.Intent
import java.util.ArrayDeque

/** A request for an activity result, by the key of who asked and its request code. */
class PendingRequest(@JvmField val key: String, @JvmField val requestCode: Int)

/** Gets the result of a request it made. */
interface RequestHandler {
    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?)
}

/** Requests for activity results waiting for their answer, and who made them, by key. */
class ActivityResultRequests {
    @JvmField
    val pendingRequests = ArrayDeque<PendingRequest>()

    @JvmField
    val handlers = Handlers()

    class Handlers : HashMap<String, RequestHandler>() {
        // Null when no handler is registered under key.
        fun find(key: String): RequestHandler? = get(key)
    }
}
