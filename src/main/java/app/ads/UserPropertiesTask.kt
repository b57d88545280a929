package app.ads

import com.google.android.gms.measurement.internal.zzlj
import java.util.concurrent.atomic.AtomicReference

/** Answers on the measurement worker with the user properties: an empty list. */
class UserPropertiesTask(
    val events: zzlj,
    private val result: AtomicReference<Any?>,
    val origin: String?,
    val name: String?,
    val includeInternal: Boolean,
) : Runnable {
    override fun run() {
        // Each run sets a new empty list; the constructor's arguments are not read.
        result.set(ArrayList<Any>())
    }
}
