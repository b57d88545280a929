package values

/** Makes a new value. */
interface ValueFactory {
    /**
     * May return null, so callers must handle a null value.
     */
    fun create(): Any?
}
