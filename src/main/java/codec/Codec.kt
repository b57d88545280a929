package codec

import collect.BufferList
import json.JsonFormat
import kotlinx.serialization.json.Json
import serial.Serializer
import text.CharWriter

/** How a JSON value is read: as an object. */
enum class Mode { OBJ }

/** Char buffers shared by JSON writers: buffers holds them, totalChars counts their chars. */
object CharArrays {
    /**
     * One pool for every writer; neither totalChars nor buffers is synchronized, so use it from
     * one thread.
     */
    @JvmField
    val pool = Pool()

    class Pool {
        @JvmField
        var totalChars = 0

        @JvmField
        val buffers = BufferList()
    }
}

/** JSON text in and out. */
object JsonCodec {
    /** The token class of a char: 0 other, 1 string, 3 whitespace, 4 to 9 , : { } [ ]. */
    fun tokenClass(ch: Char): Byte = when (ch) {
        '"' -> 1
        ' ', '\n', '\r', '\t' -> 3
        ',' -> 4
        ':' -> 5
        '{' -> 6
        '}' -> 7
        '[' -> 8
        ']' -> 9
        else -> 0
    }

    fun encode(format: JsonFormat, writer: CharWriter, serializer: Serializer, value: Any?) {
        // The whole value is encoded to one string and then appended at once.
        writer.append(Json.encodeToString(serializer, value))
    }
}
