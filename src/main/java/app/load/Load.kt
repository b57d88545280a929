package app.load

import java.security.MessageDigest

/** Where a loaded image came from. */
enum class DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE,
}

/** Adds an option's value to a cache key's digest. */
interface KeyUpdater {
    /**
     * Equal values must add equal bytes, or identical requests miss the cache.
     */
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
