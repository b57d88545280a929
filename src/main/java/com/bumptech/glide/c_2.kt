package com.bumptech.glide

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kotlin.concurrent.thread

/** Shared static helpers: a background thread, a Bundle of pairs, a clamp, a permission check. */
class c_2 private constructor() {
    companion object {
        /** Starts a thread that runs block; mask 31 takes every default of kotlin's thread(). */
        @JvmStatic
        fun T(block: () -> Any?, mask: Int): Thread = thread { block() }

        @JvmStatic
        fun f(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        @JvmStatic
        fun j(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        @JvmStatic
        fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
    }
}
