/*
 * Keeps objects in a fixed-capacity array used as a stack: release and push append at index size,
 * and acquire takes the last one, so the most recently returned object is handed out first.
 */
package R

import androidx.core.util.Pools
import items.PoolItem

/**
 * Simple (non-synchronized) pool of objects.
 */
open class SimplePool : Pools.Pool<Any> {
    /**
     * Slots 0 until size hold pooled objects, and acquire nulls each slot it empties.
     */
    val pool: Array<Any?>
    var size = 0

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    /**
     * Default capacity is 256.
     */
    constructor() {
        pool = arrayOfNulls(256)
    }

    /**
     * Unlike release, this does no duplicate check, and when full it drops the instance without
     * reporting it.
     */
    fun push(instance: PoolItem) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Linear identity scan, then IllegalStateException if the instance is already pooled; with
     * capacity 1, a second distinct release returns false.
     */
    override fun release(instance: Any): Boolean {
        var contains = false
        for (i in 0 until size) {
            if (pool[i] === instance) {
                contains = true
                break
            }
        }
        check(!contains) { "Already in the pool!" }
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            false
        }
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex]
            pool[lastPooledIndex] = null
            size--
            instance
        } else {
            null
        }
    }

}
