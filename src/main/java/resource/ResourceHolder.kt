package resource

/** Holds a decoded resource. */
interface ResourceHolder {
    /**
     * Non-null by its Kotlin type; callers cast it to the concrete resource.
     */
    fun get(): Any
}
