package androidx.recyclerview.widget

import codec.Mode
import com.google.android.gms.internal.ads.o0_2
import json.JsonFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import serial.Serializer

/** Reads one value of the lexer's JSON text with kotlinx.serialization, to the end of the text. */
class StreamingJsonDecoder(val format: JsonFormat, val mode: Mode, val lexer: o0_2, val descriptor: SerialDescriptor) {
    fun decodeSerializableValue(deserializer: Serializer): Any? {
        val source = lexer.f as String
        val value = Json.decodeFromString(deserializer, source.substring(lexer.b))
        lexer.b = source.length
        return value
    }
}
