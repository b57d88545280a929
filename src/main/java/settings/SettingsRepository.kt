package settings

/** The app's settings store: [dataStore] applies edits to the stored preferences. */
class SettingsRepository {
    val dataStore = Store()

    class Store {
        val preferences = prefstore.MutablePrefs()

        suspend fun update(edit: suspend (Any?) -> Any?): Any? {
            // The edit changes preferences in place. Its return value is ignored, and the same
            // preferences object is returned.
            edit(preferences)
            return preferences
        }
    }
}
