package app.keystore

/** Custom keys of a crash-report session (Crashlytics' KeysMap). */
class KeyMap {
    private val keys = LinkedHashMap<String, Any>()

    operator fun set(key: String, value: Any) {
        keys[key] = value
    }

    /**
     * Returns a copy, so later sets don't change it. Insertion order isn't kept.
     */
    fun snapshot(): Map<String, Any> = HashMap(keys)
}
