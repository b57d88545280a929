package androidx.recyclerview.widget

import codec.Mode
import com.google.android.gms.internal.ads.JsonLexer
import json.JsonFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import serial.Serializer

/** Reads one value of the lexer's JSON text with kotlinx.serialization, to the end of the text. */
class StreamingJsonDecoder(val format: JsonFormat, val mode: Mode, val lexer: JsonLexer, val descriptor: SerialDescriptor) {
    fun decodeSerializableValue(deserializer: Serializer): Any? {
        val source = lexer.source as String
        // Decoding starts at the lexer's position. Trailing non-whitespace text makes
        // decodeFromString throw.
        val value = Json.decodeFromString(deserializer, source.substring(lexer.position))
        // The lexer is moved to the end because the whole rest of the text was consumed.
        lexer.position = source.length
        return value
    }
}
