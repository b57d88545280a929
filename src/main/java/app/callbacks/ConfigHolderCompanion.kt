package app.callbacks

import android.content.res.Configuration
import android.content.res.Resources

/** Builds the system bar styles of [ConfigHolder] (androidx SystemBarStyle's companion). */
class ConfigHolderCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    /** A style that follows the system's night mode: [lightScrim] in light mode, [darkScrim] in dark mode. */
    fun auto(
        lightScrim: Int,
        darkScrim: Int,
        detectDarkMode: (Resources) -> Boolean = {
            it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        },
    ) = ConfigHolder(lightScrim, darkScrim, Configuration.UI_MODE_NIGHT_UNDEFINED, detectDarkMode)
}
