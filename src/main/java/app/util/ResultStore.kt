package app.util

/** Results kept by key. */
class ResultStore {
    /**
     * A HashMap: null keys are allowed, and access is not synchronized.
     */
    val results = HashMap<Any?, Any?>()
}
