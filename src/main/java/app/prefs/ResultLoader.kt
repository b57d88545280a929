package app.prefs

/** Holds the event store whose records it loads. */
interface ResultLoader {
    /**
     * Typed Any, so callers cast it to the store they expect.
     */
    val eventStore: Any
}
