package items

/** An object that SimplePool.push keeps for reuse. */
interface PoolItem
