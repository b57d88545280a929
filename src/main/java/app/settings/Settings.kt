package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** A key of the settings store (a DataStore preferences key). */
typealias SettingKey<T> = Preferences.Key<T>

/** Edits the settings store; a null value removes the key. */
class SettingsEditor(val preferences: MutablePreferences) {
    fun <T : Any> set(key: SettingKey<T>, value: T?) {
        if (value == null) preferences.remove(key) else preferences[key] = value
    }
}
