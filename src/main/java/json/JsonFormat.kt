/*
 * Parses JSON text into objects and writes objects back out as JSON text, sharing one config, one
 * serializers module and one eight-entry object cache through a companion instance. Decoding runs
 * a streaming decoder over a lexer in object mode and then requires that only whitespace is left.
 * Encoding writes into a character writer whose buffer is borrowed from a shared pool and released
 * when done.
 */
package json

import androidx.recyclerview.widget.StreamingJsonDecoder
import cache.ObjectCache
import chip.JsonConfig
import codec.CharArrays
import codec.JsonCodec
import codec.Mode
import collect.BufferList
import com.google.android.gms.internal.ads.JsonLexer
import defaults.Defaults
import app.telemetry.ReportHelper
import serial.Serializer
import text.CharWriter

class JsonFormat {
    companion object {
        val instance: JsonFormat = JsonFormat()
    }

    val config: JsonConfig = JsonConfig(2, 0.toByte())
    val serializersModule: ReportHelper = Defaults.reportHelper
    val cache = ObjectCache(8)

    fun decodeFromString(deserializer: Serializer, string: String): Any? {
        val lexer = JsonLexer(string)
        val result = StreamingJsonDecoder(this, Mode.OBJ, lexer, deserializer.descriptor()).decodeSerializableValue(deserializer)

        // Skip trailing whitespace; anything else left in the input is an error.
        val source = lexer.source as String
        var position = lexer.position
        var token: Byte
        while (true) {
            // Each pass resets this to the marker value that means only whitespace was seen; the
            // loop changes it only when it stops on some other character.
            token = 10
            // A position of -1 is treated like the end of input. For "{} x" the decoder stops at
            // 2, the space is skipped, and 'x' at 3 moves position to 4, so the message below
            // reads index 3.
            if (position == -1 || position >= source.length) {
                lexer.position = source.length
                break
            }
            val next = position + 1
            val ch = source[position]
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                // Moves past the offending character so the error message can read it at lexer.position -
                // 1.
                lexer.position = next
                token = JsonCodec.tokenClass(ch)
                break
            }
            position = next
        }
        if (token != 10.toByte()) {
            JsonLexer.fail(lexer, "Expected EOF after parsing, but had " + (lexer.source as String)[lexer.position - 1] + " instead", 0, 6)
            throw NullPointerException()
        }
        return result
    }

    fun encodeToString(serializer: Serializer, value: Any?): String {
        val result = CharWriter(10)
        // Reuse a pooled char buffer when one is available.
        val pool = CharArrays.pool
        var buffer: CharArray? = null
        // The pool is locked so its list and totalChars stay in step: each array taken out lowers
        // totalChars by its length, and an empty pool leaves buffer null, which makes a new
        // 128-char array.
        synchronized(pool) {
            val arrays = pool.buffers as BufferList
            val taken = if (arrays.isEmpty()) null else arrays.removeLast()
            if (taken != null) {
                pool.totalChars -= taken.size
                buffer = taken
            }
        }
        result.buffer = buffer ?: CharArray(128)
        try {
            JsonCodec.encode(this, result, serializer, value)
            return result.toString()
        } finally {
            result.release()
        }
    }
}
