/*
 * Keeps up to 20 per-app configurations in an LRU cache. On a miss, it loads the stored bytes for
 * that app id through the measurement service and hands the converted result back to the service.
 * It then reads the entry from the service's own map.
 */
package app.ads

import android.util.LruCache
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzc
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzpg

import java.util.LinkedHashMap

class EesConfigLoader(val measurementService: zzht) :
    LruCache<String?, zzc?>(20) {
    override fun create(key: String?): zzc? {
        val appId = key
        // A null or empty key throws here, before any store access.
        Preconditions.checkNotEmpty(appId)
        measurementService.p()
        Preconditions.checkNotEmpty(appId)
        val store = measurementService.c.c
        zzpg.U(store)
        // When the store holds nothing for the app id, create returns null. LruCache caches
        // nothing in that case, so the next get queries the store again.
        val data = store.findConfig(appId) ?: return null
        val logger = (measurementService.b as zzic).f
        zzic.m(logger)
        logger.o.b(appId, "Populate EES config from database on cache miss. appId")
        val conf =
            measurementService.x(appId, data.d as ByteArray)

        measurementService.w(appId, conf)
        val cache = measurementService.k
        val snapshot = LinkedHashMap<Any?, Any?>()
        // The map is copied while holding the service's lock, so the lookup below reads a
        // consistent snapshot.
        synchronized(cache.lock) {
            for ((entryKey, entryValue) in (cache.map.delegate as LinkedHashMap<*, *>).entries) {
                snapshot[entryKey] = entryValue
            }
        }
        return snapshot[appId] as zzc?
    }
}
