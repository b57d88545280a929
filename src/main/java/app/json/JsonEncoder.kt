package app.json

import android.util.JsonWriter
import java.io.Writer

/** How objects are encoded to JSON: encoders by class, the fallback, and whether nulls are left out. */
class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    val valueEncoders: Map<Class<*>, (Any) -> String>,
    val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    val ignoreNullValues: Boolean,
)

/** Writes values as JSON: plain values, maps and collections directly, other objects through their encoders. */
class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any) -> String>,
    private val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    private val ignoreNullValues: Boolean,
) {
    /**
     * Writes straight to [writer]; nothing appears there until finish flushes it.
     */
    val jsonWriter = JsonWriter(writer)

    fun add(value: Any?): JsonEncoderContext {
        when (value) {
            // Nulls at the top level or inside collections are always written. ignoreNullValues
            // drops only map entries.
            null -> jsonWriter.nullValue()
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is String -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((k, v) in value) {
                    // The key is skipped too, so the field is left out rather than written as
                    // null.
                    if (v == null && ignoreNullValues) continue
                    // Keys become text through toString; a null key gives "null".
                    jsonWriter.name(k.toString())
                    add(v)
                }
                jsonWriter.endObject()
            }
            is Collection<*> -> {
                jsonWriter.beginArray()
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            else -> {
                // Looks up the exact runtime class only, so a subclass doesn't match its
                // superclass's encoder. A value encoder takes precedence over an object encoder.
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) jsonWriter.value(valueEncoder(value))
                else (objectEncoders[value.javaClass] ?: fallbackEncoder)(value, this)
            }
        }
        return this
    }

    fun finish() {
        // Flushes without closing; [writer] stays open for its owner.
        jsonWriter.flush()
    }
}
