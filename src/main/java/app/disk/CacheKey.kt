package app.disk

/** The key of a cached file. */
interface CacheKey
