/*
 * A DataStore serializer that stores SessionConfigs as UTF-8 JSON text through
 * kotlinx.serialization.
 */
package app.sessionconfig

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

object SessionConfigsSerializer : Serializer<SessionConfigs> {
    /**
     * Used when no stored data exists yet, with all five fields null.
     */
    override val defaultValue: SessionConfigs = SessionConfigs(null, null, null, null, null)

    override suspend fun readFrom(stream: InputStream): SessionConfigs {
        try {
            return Json.Default.decodeFromString(
                deserializer = SessionConfigs.serializer(),
                string = stream.readBytes().decodeToString()
            )
        } catch (e: Exception) {
            // Any decoding failure, including malformed JSON or a missing required field, is
            // rethrown as CorruptionException so DataStore handles the file as corrupt rather than
            // as an ordinary error.
            throw CorruptionException("Cannot parse session configs", e)
        }
    }

    override suspend fun writeTo(t: SessionConfigs, stream: OutputStream) {
        val encoded = Json.Default.encodeToString(
            serializer = SessionConfigs.serializer(),
            value = t
        )
        // toByteArray encodes as UTF-8, which matches decodeToString in readFrom, so a written
        // value reads back the same.
        stream.write(encoded.toByteArray())
    }
}
