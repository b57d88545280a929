package com.bumptech.glide

import android.content.Context
import androidx.recyclerview.widget.FontRequestConfig
import kotlin.time.DurationUnit

/** Base of the corner styles, and saturating arithmetic on time readings (Long nanoseconds). */
open class CornerStyle {
    companion object {
        private val components = Components()

        @JvmStatic
        fun components(): Components = components

        /**
         * The emoji font configuration of a downloadable emoji font (emoji2's default config
         * lookup). The app declares no font provider certificates, so there is none to build and
         * EmojiCompat reports the font missing.
         */
        @JvmStatic
        fun defaultEmojiConfig(context: Context): FontRequestConfig? = null
        /** A reading at either end of the Long range stands for an infinite time, of its sign. */
        @JvmStatic
        fun infinityOfSign(reading: Long): Long = if (reading < 0) Long.MIN_VALUE else Long.MAX_VALUE

        /** first - second, held within the Long range. */
        @JvmStatic
        fun saturatingDiff(first: Long, second: Long, unit: DurationUnit): Long {
            val result = first - second
            return if (((first xor second) and (first xor result)) < 0) infinityOfSign(first) else result
        }

        /** reading + duration, held within the Long range. */
        @JvmStatic
        fun saturatingAdd(reading: Long, duration: Long, unit: DurationUnit): Long {
            val result = reading + duration
            return if (((reading xor result) and (duration xor result)) < 0) infinityOfSign(reading) else result
        }
    }
}

/** The app's components by type: Firebase's are not set up here, so none is found. */
class Components {
    fun get(type: Class<*>): Any = throw IllegalStateException("No component of ${type.name}: Firebase is not set up")
}
