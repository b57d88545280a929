package app.prefs

import android.content.SharedPreferences

/**
 * The app's SharedPreferences (named after the package, private), set once by CompConvApp.onCreate
 * (and by HomeActivity when still unset). Screens read the same holder as [sharedPreferences],
 * [preferences] or [prefs].
 */
object Prefs {
    /**
     * Null until set; the getters below then return their defaults.
     */
    var sharedPreferences: SharedPreferences? = null

    /**
     * Another name for sharedPreferences; setting any of the three names replaces the one shared
     * holder.
     */
    var preferences: SharedPreferences?
        get() = sharedPreferences
        set(value) { sharedPreferences = value }

    var prefs: SharedPreferences?
        get() = sharedPreferences
        set(value) { sharedPreferences = value }

    /** [default] when the key or the preferences are missing. */
    fun getString(key: String, default: String): String = sharedPreferences?.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = sharedPreferences?.getBoolean(key, default) ?: default
}
