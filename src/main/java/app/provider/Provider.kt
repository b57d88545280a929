package app.provider

/** A value that is got when needed. */
interface Lazy {
    fun get(): Any?
}

/** Takes a lazy value once it is there ([accept] hands it to [handle]). */
interface Consumer {
    fun handle(provider: Lazy?)

    /**
     * accept never passes null, though handle allows it.
     */
    fun accept(value: Lazy) = handle(value)
}
