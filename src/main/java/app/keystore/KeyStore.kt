package app.keystore

/** Where a session's keys are written (Crashlytics' metadata store): kept in memory here. */
class KeyStore {
    val written = HashMap<String, Map<String, Any>?>()

    fun write(sessionId: String, keys: Map<String, Any>?, internal: Boolean) {
        // The prefix keeps a session's internal and plain keys apart. A later write replaces the
        // earlier one.
        written[(if (internal) "internal-" else "") + sessionId] = keys
    }
}
