package app.cache

import app.disk.CacheKey
import com.google.android.gms.internal.ads.e9
import java.io.File

/** A disk cache of files by key. */
interface CacheStore {
    /**
     * Nullable: a key with no stored file gives null.
     */
    fun getFile(key: CacheKey): File?

    fun store(key: CacheKey, value: e9)

    fun clear()
}
