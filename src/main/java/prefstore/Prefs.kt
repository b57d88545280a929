package prefstore

/** A key of a preferences store (a DataStore Preferences.Key). */
data class PrefKey(val name: String)

/** Preferences being edited (a DataStore MutablePreferences). */
class MutablePrefs {
    /**
     * LinkedHashMap keeps insertion order, and the copy from asMap keeps it too.
     */
    private val values = LinkedHashMap<PrefKey, Any?>()

    operator fun get(key: PrefKey): Any? = values[key]

    fun put(key: PrefKey, value: Any?) {
        values[key] = value
    }

    fun putSet(key: PrefKey, value: Set<*>) = put(key, value)

    fun remove(key: PrefKey) {
        values.remove(key)
    }

    /**
     * Returns a copy, so later edits do not show up in it.
     */
    fun asMap(): Map<PrefKey, Any?> = LinkedHashMap(values)
}
