package app.tasks

import android.os.Bundle
import android.util.Log
import com.google.android.gms.measurement.internal.zzlj
import java.util.concurrent.atomic.AtomicReference

/**
 * A task on the measurement worker. Queued by ComponentWrapper.logEvent, it logs the event it was
 * given; built with a result reference (MeasurementImpl.f), it answers with the conditional user
 * properties, of which this measurement keeps none.
 */
class ConditionalPropertiesTask(val owner: Any, val key: String?, val value: String?, val params: Bundle?) : Runnable {
    private var result: AtomicReference<Any?>? = null

    /**
     * events becomes the owner, origin the key and name the value, with no params.
     */
    constructor(events: zzlj, result: AtomicReference<Any?>, origin: String?, name: String?) : this(events, origin, name, null) {
        this.result = result
    }

    override fun run() {
        val reference = result
        // With a result reference it answers with an empty list and logs nothing; without one it
        // logs the event.
        if (reference != null) reference.set(ArrayList<Any>())
        else Log.i("Measurement", "event $key $value $params")
    }
}
