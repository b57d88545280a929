package R

import androidx.core.util.Pools

/** The pools in this package are androidx.core's Pools.Pool of any object. */
typealias Poolable = Pools.Pool<Any>
