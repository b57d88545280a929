package app.provider

/** A value that is got when needed. */
interface Lazy {
    fun get(): Any?
}

/** Takes a lazy value once it is there. */
interface Consumer {
    fun accept(value: Lazy)
}
