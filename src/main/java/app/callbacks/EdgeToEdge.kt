package app.callbacks

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.EdgeToEdgeBase

/** Default scrims of the navigation bar: light and dark. */
object ScrimColors {
    /**
     * About 90% opaque white: alpha 0xe6 is 230 of 255.
     */
    val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
    /**
     * About half-opaque dark grey: alpha 0x80 is 128 of 255.
     */
    val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** The scrim of a bar style for a dark or light bar. */
fun SystemBarStyle.scrim(isDark: Boolean) = if (isDark) darkScrim else lightScrim

/** Before API 26: light status bar icons only. */
open class LegacySystemBars : EdgeToEdgeBase() {
    override fun setUp(
        statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean
    ) {
        // Content is drawn behind the bars, so the views must apply the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        // Always the dark scrim, because before API 26 the navigation bar icons cannot be made
        // dark.
        window.navigationBarColor = navigationBarStyle.darkScrim
        // Dark status icons over a light bar. This only takes effect from API 23.
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !statusBarIsDark
    }
}

/** API 26: light navigation bar icons too. */
open class Api26SystemBars : EdgeToEdgeBase() {
    override fun setUp(
        statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

/** API 28: content may reach into short-edge cutouts. */
open class Api28SystemBars : Api26SystemBars() {
    @RequiresApi(Build.VERSION_CODES.P)
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        // SHORT_EDGES: content is drawn into cutouts on the short edges only.
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** API 29: bars are transparent and the platform adds no contrast scrim of its own. */
open class Api29SystemBars : Api28SystemBars() {
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun setUp(
        statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The status bar is fully clear, so contrast relies on the icon colour set below.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        // Turned off, or the system would lay its own scrim over these colours.
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

/** API 30: content may reach into every cutout. */
open class Api30SystemBars : Api29SystemBars() {
    @RequiresApi(Build.VERSION_CODES.R)
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
