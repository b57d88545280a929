package app.callbacks

import android.content.res.Configuration
import android.content.res.Resources
import androidx.activity.OnBackPressedDispatcher

/** Sends a back press to the activity's dispatcher; a cancelled back gesture needs nothing. */
class BackDispatcher(val dispatcher: OnBackPressedDispatcher) {
    fun dispatchBack() = dispatcher.onBackPressed()

    /**
     * Nothing to undo, because no state changes until dispatchBack runs.
     */
    fun cancelBack() {}
}

/** An activity whose options menu can be rebuilt. */
interface MenuOwner {
    fun invalidateMenu()

    companion object {
        @JvmStatic
        fun refreshMenu(owner: MenuOwner) = owner.invalidateMenu()

        // result is not read; any result just rebuilds the owner's menu.
        @JvmStatic
        fun handleResult(owner: MenuOwner, result: MenuOwner) = owner.invalidateMenu()
    }
}

/** Makes a system bar style that follows the device's dark mode. */
class SystemBarStyleCompanion(marker: Any?) {
    /**
     * nightMode is 0; dark mode comes from detectDarkMode, which by default reads the resources'
     * night flag.
     */
    fun auto(
        lightScrim: Int,
        darkScrim: Int,
        detectDarkMode: (Resources) -> Boolean = {
            (it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    ): SystemBarStyle = SystemBarStyle(lightScrim, darkScrim, 0, detectDarkMode)
}
