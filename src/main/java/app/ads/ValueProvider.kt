package app.ads

/** Hands out a value it builds or holds. */
interface ValueProvider {
    /**
     * The value is non-null by type. Whether it is built fresh or reused is up to the implementer.
     */
    fun get(): Any
}
