package resource

/** A pooled resource, given back with recycle(). */
interface PooledResource {
    /**
     * Hands the resource back to its pool; don't use it afterwards.
     */
    fun recycle()
}
