package configuration

import android.content.res.Configuration

/** Reads and writes the colour mode bits of a configuration. */
object ConfigurationAccess {
    fun getMode(config: Configuration): Int = config.colorMode

    fun setMode(config: Configuration, mode: Int) {
        // Replaces the whole field, so the wide-gamut and HDR bits change together.
        config.colorMode = mode
    }
}
