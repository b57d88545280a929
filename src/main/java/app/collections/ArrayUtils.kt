package app.collections

/** Array helpers. */
object ArrayUtils {
    /**
     * Exact match by equals: case matters and position does not.
     */
    fun contains(array: Array<String>, value: String) = value in array
}
