package misc

/** Collection helpers. */
object Util {
    /**
     * A read-only list of exactly one element; item may itself be null.
     */
    fun <T> listOfOne(item: T): List<T> = listOf(item)
}
