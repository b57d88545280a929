package app.inject

/** Hands out an instance. */
interface InstanceSource {
    /**
     * Typed Any?, so the result may be null and comes uncast.
     */
    fun get(): Any?
}
