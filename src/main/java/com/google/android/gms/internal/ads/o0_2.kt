package com.google.android.gms.internal.ads

import kotlinx.serialization.SerializationException

/** The JSON text being read (f) and the position reached in it (b). */
class o0_2(source: String) {
    @JvmField
    val f: Any = source

    @JvmField
    var b = 0

    companion object {
        /** Fails the read at position (the lexer's when mask bit 2 is set) with message. */
        @JvmStatic
        fun m(lexer: o0_2, message: String, position: Int, mask: Int): Nothing {
            val at = if (mask and 2 != 0) lexer.b else position
            throw SerializationException("Unexpected JSON token at offset $at: $message")
        }
    }
}
