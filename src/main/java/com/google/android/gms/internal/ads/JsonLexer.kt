package com.google.android.gms.internal.ads

import kotlinx.serialization.SerializationException

/** The JSON text being read and the position reached in it. */
class JsonLexer(source: String) {
    @JvmField
    val source: Any = source

    @JvmField
    var position = 0

    companion object {
        /** Fails the read at position (the lexer's when mask bit 2 is set) with message. */
        @JvmStatic
        fun fail(lexer: JsonLexer, message: String, position: Int, mask: Int): Nothing {
            val at = if (mask and 2 != 0) lexer.position else position
            throw SerializationException("Unexpected JSON token at offset $at: $message")
        }
    }
}
