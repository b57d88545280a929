package navigation

import com.image.compress.and.convert.ui.SplashActivity
import com.lorravel.ads.helper.Core

/**
 * Callbacks of the ads setup, by [mode]. 4: the splash screen, once ads are set up, offers the
 * update that the stored "update" JSON names when it is newer than the app (the dialog goes on
 * from there), or else takes the images shared to it and schedules its navigation ([animation] is
 * its running splash animation).
 */
class NavigationLambda(val mode: Int, val activity: Any, val animation: Any?) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        when (mode) {
            4 -> {
                val splash = activity as SplashActivity
                // An update prompt ends the step here: no intent handling and no navigation.
                if (Core.isUpdateRequired(splash)) {
                    splash.showUpdateDialog()
                } else {
                    // The incoming intent is handled before navigation is scheduled; other modes
                    // do nothing.
                    splash.handleIncomingIntent()
                    splash.scheduleNavigation()
                }
            }
        }
    }
}
