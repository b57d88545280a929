package R

/**
 * Simple synchronized pool of objects.
 */
class SynchronizedPool
    : SimplePool {

    val lock = Any()

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
    constructor(maxPoolSize: Int) : super(maxPoolSize)

    // Both overrides hold the same lock, so release's duplicate scan and insert cannot interleave
    // with another release or acquire.
    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): Any? {
        synchronized(lock) { return super.acquire() }
    }

}
