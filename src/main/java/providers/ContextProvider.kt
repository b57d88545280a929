package providers

/** Gives a Context. */
fun interface ContextProvider {
    /**
     * Returns Any?, so callers must cast to Context and handle null.
     */
    fun get(): Any?
}
