package app.events

import android.util.JsonWriter

/** Writes an event's parameters as JSON. */
interface EventCallback {
    /**
     * Fields are written at the writer's current position, and nothing is returned.
     */
    fun writeParams(writer: JsonWriter)
}
