package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Edits the settings store; a null value removes the key. */
class SettingsEditor(val preferences: MutablePreferences) {
    fun <T : Any> set(key: Preferences.Key<T>, value: T?) {
        // Null removes the key, so a null value is never stored.
        if (value == null) preferences.remove(key) else preferences[key] = value
    }
}
