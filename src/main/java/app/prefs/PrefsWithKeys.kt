package app.prefs

import android.content.SharedPreferences

/**
 * Holds [SharedPreferences] together with a set of keys.
 */
class PrefsWithKeys(
    @JvmField val prefs: SharedPreferences,
    @JvmField val keys: Set<*>?,
)
