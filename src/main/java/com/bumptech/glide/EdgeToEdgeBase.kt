package com.bumptech.glide

import android.view.View
import android.view.Window
import app.callbacks.SystemBarStyle
import geometry.OffsetUtils
import geometry.Rect2

/**
 * Edge-to-edge set-up of an activity window, one subclass a platform level (the base does
 * nothing), and the static helpers that go with it.
 */
open class EdgeToEdgeBase {
    /** Draws the window behind the system bars with the given bar styles. */
    open fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
    }

    /** Lets the content reach into a display cutout where the platform allows it. */
    open fun adjustLayoutInDisplayCutoutMode(window: Window) {}

    companion object {
        @JvmStatic
        fun rectToString(rect: Rect2): String = "[${rect.left}x${rect.top},${rect.right}x${rect.bottom}]"

        @JvmStatic
        fun offsetToString(offset: Long): String = OffsetUtils(offset).toString()

        /** The value stored under [key] in [prefs], or [default]. */
        @JvmStatic
        fun valueOrDefault(prefs: prefstore.MutablePrefs, key: prefstore.PrefKey, default: Any?): Any? = prefs[key] ?: default

        /** An alpha (0 to 255) for the opacity [fraction]. */
        @JvmStatic
        fun alphaOf(fraction: Float): Int = (fraction.coerceIn(0f, 1f) * 255).toInt()
    }
}
