package sources

/** Gives a value. */
interface ValueSource {
    /**
     * May return null; callers cast it to the type they expect.
     */
    fun get(): Any?
}
