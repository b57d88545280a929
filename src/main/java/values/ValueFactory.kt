package values

/** Makes a new value. */
interface ValueListener {
    fun create(): Any?
}
