package app.keys

import java.security.MessageDigest

/** Adds a cache key's part to a digest. */
interface KeyFactory {
    /**
     * Equal values must add equal bytes, or equal keys produce different digests.
     */
    fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
