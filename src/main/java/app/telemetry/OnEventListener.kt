package app.telemetry

import android.os.Bundle

/** Told of an analytics event: its name, origin and parameters. */
interface OnEventListener {
    /**
     * key is the event name, value its origin and result its parameters.
     */
    fun logEvent(key: String?, value: String?, result: Bundle?)
}
