package app.dispatch

import app.provider.Lazy

/** The value of a registry before one is set: it gives null. */
class Unset(val mode: Int) : Lazy {
    /**
     * Always null, whatever mode it was built with.
     */
    override fun get(): Any? = null
}
