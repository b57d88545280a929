package navigation

import com.image.compress.and.convert.ui.SplashActivity

/**
 * Callbacks of the ads setup, by [mode]. 4: the splash screen, once ads are set up, takes the images
 * shared to it and schedules its navigation ([animation] is its running splash animation).
 */
class NavigationLambda(val mode: Int, val activity: Any, val animation: Any?) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        when (mode) {
            4 -> {
                val splash = activity as SplashActivity
                splash.handleIncomingIntent()
                splash.scheduleNavigation()
            }
        }
    }
}
