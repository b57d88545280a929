/*
 * Builds ad settings from a JSON config and writes them straight into the shared AdsManager
 * managers. The same object also implements many small callback interfaces. The secondary
 * constructor does all the parsing. It takes the passed string, or the copy stored under the "rsa"
 * preference, and reads each known key only when it is present. Any parse failure goes to
 * AdsManager.logError. Most other overrides are empty or pass-through. The real ones are a
 * scheduler factory with per-priority delays, a compressor for repeated stack-trace frames, fixed
 * settings data and a plain GET connection helper.
 */
package app.ads

import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock

import app.ads.manager.AdsManager
import app.telemetry.BundleListener
import app.cache.CacheStore
import app.cleanup.Cleaner
import app.data.DataCallback
import app.disk.CacheKey
import app.disk.Sink
import app.keys.KeyFactory
import app.logging.Logger
import net.ConnectionErrorReader as ConnectionWrapper
import app.pool.Pool
import settings.SettingsParser as ReportPolicy
import app.scheduling.Flag
import app.scheduling.SchedulerConfig
import app.scheduling.SchedulerFactory
import app.media.work.SessionLimits as SessionSettings
import app.telemetry.ReportHelper
import settings.SettingsData
import clock.Clock as TimeSource
import app.transport.Priority
import app.prefs.Prefs
import com.google.android.gms.internal.ads.W_2
import com.google.android.gms.internal.ads.e9
import com.google.android.gms.internal.measurement.zzre
import com.google.android.gms.internal.measurement.zzrf
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Parses the ads config JSON (the given one, or the stored copy) and applies it to AdsManager.
 * Also provides no-op and pass-through implementations of several callback interfaces.
 */
class AdsConfigParser() : CompressDelayedAction, DataCallback, SuccessContinuation<Void?, Boolean>, ReportPolicy, TimeSource, CacheStore, BundleListener, Sink, KeyFactory, Logger, Pool, Cleaner {

    /**
     * Each step writes directly into AdsManager, so a key missing from the config leaves that
     * setting unchanged. An exception in any step stops parsing, but settings applied by earlier
     * steps stay in place.
     */
    constructor(data: String) : this() {
        try {
            // An empty argument means "use the stored config". ifEmpty falls back only for a
            // zero-length string, so whitespace-only text still goes to the JSON parser.
            val rawJson = data.ifEmpty {
                Prefs.preferences?.let { it.getString("rsa", "").toString() } ?: ""
            }
            // If the given text fails to parse, the stored copy is tried instead. If that also
            // fails, the outer catch logs the error and nothing is applied.
            val root = try {
                JSONObject(rawJson)
            } catch (e: Exception) {
                JSONObject(Prefs.preferences?.let { it.getString("rsa", "").toString() } ?: "")
            }

            if (root.has("inter_delay")) {
                val v = root.getInt("inter_delay")
                // The delay is clamped to a floor of 25: a config value of 10 becomes 25, and 40
                // stays 40.
                AdsManager.interstitialManager.retryDelaySeconds = if (v <= 25) 25 else v
            }
            if (root.has("app_open_delay")) {
                val v = root.getInt("app_open_delay")
                // Same floor rule with 8: a config value of 3 yields 8, and 12 stays 12.
                AdsManager.appOpenManager.retryDelaySeconds = if (v <= 8) 8 else v
            }
            if (root.has("recycler_counter")) {
                val arr = root.getJSONArray("recycler_counter")
                // Read but not stored
                val list = (0 until arr.length()).map { i -> arr.getInt(i) }
            }
            if (root.has("ads_id")) {
                val ads = root.getJSONObject("ads_id")

                if (ads.has("status")) {
                    AdsManager.adsEnabled = ads.getBoolean("status")
                }
                if (ads.has("interstitial")) {
                    val str = ads.getString("interstitial")
                    // A comma-separated value appends every part to the unit-id list: "a,b" adds
                    // "a" and "b". The parts are not trimmed, so "a, b" adds " b" with its leading
                    // space. A value without a comma replaces the single adUnitId instead.
                    if (str.contains(",")) {
                        val adMgr = AdsManager.interstitialManager
                        val splitKeys = str.split(",")
                        adMgr.adUnitIds.addAll(splitKeys)
                    } else {
                        AdsManager.interstitialManager.adUnitId = str
                    }
                }
                if (ads.has("native")) {
                    val str = ads.getString("native")
                    // Same split rule as for interstitial, but a single value goes to
                    // fallbackAdUnitId.
                    if (str.contains(",")) {
                        val adMgr = AdsManager.nativeAdManager
                        val splitKeys = str.split(",")
                        adMgr.adUnitIds.addAll(splitKeys)
                    } else {
                        AdsManager.nativeAdManager.fallbackAdUnitId = str
                    }
                }
                if (ads.has("banner")) {
                    val str = ads.getString("banner")
                    // For banners, a single value becomes defaultKey, and a list is appended to
                    // adUnitIds.
                    if (str.contains(",")) {
                        val adMgr = AdsManager.bannerManager
                        val splitKeys = str.split(",")
                        adMgr.adUnitIds.addAll(splitKeys)
                    } else {
                        AdsManager.bannerManager.defaultKey = str
                    }
                }
                if (ads.has("reward")) {
                    val str = ads.getString("reward")
                    // For rewarded ads, a list is appended to keys rather than adUnitIds.
                    if (str.contains(",")) {
                        val rewardMgr = AdsManager.rewardedManager
                        val splitKeys = str.split(",")
                        rewardMgr.keys.addAll(splitKeys)
                    } else {
                        AdsManager.rewardedManager
                    }
                }
                if (ads.has("app_open")) {
                    val str = ads.getString("app_open")
                    // For app-open ads, a single value goes to fallbackAdUnitId.
                    if (str.contains(",")) {
                        val adMgr = AdsManager.appOpenManager
                        val splitKeys = str.split(",")
                        adMgr.adUnitIds.addAll(splitKeys)
                    } else {
                        AdsManager.appOpenManager.fallbackAdUnitId = str
                    }
                }
            }
            if (root.has("mapping")) {
                val mapping = root.getJSONObject("mapping")
                if (mapping.has("inter")) {
                    AdsManager.interstitialManager.enabled = mapping.getBoolean("inter")
                }
                if (mapping.has("inter_delay_stop")) {
                    // The inter_delay_stop number is stored as the interstitial manager's
                    // failCount.
                    AdsManager.interstitialManager.failCount = mapping.getInt("inter_delay_stop")
                }
            }
            if (root.has("preload")) {
                val preload = root.getJSONObject("preload")
                if (preload.has("inter")) {
                    AdsManager.interstitialManager.preloading = preload.getBoolean("inter")
                }
                if (preload.has("native")) {
                    AdsManager.nativeAdManager.autoRefresh = preload.getBoolean("native")
                }
                if (preload.has("app_open")) {
                    AdsManager.appOpenManager.isPreloading = preload.getBoolean("app_open")
                }
            }
            if (root.has("stop_ads_on_error")) {
                // Each flag is written only when its key is present, so an object holding only
                // "js" leaves the no_fill and network settings unchanged.
                val stopErrors = root.getJSONObject("stop_ads_on_error")
                if (stopErrors.has("js")) {
                    AdsManager.rateLimiter.stopOnJs = stopErrors.getBoolean("js")
                }
                if (stopErrors.has("no_fill")) {
                    AdsManager.rateLimiter.stopOnNoFill = stopErrors.getBoolean("no_fill")
                }
                if (stopErrors.has("network")) {
                    AdsManager.rateLimiter.stopOnNetwork = stopErrors.getBoolean("network")
                }
            }
            if (root.has("update")) {
                // The update value is saved to preferences, not applied. When Prefs.preferences is
                // null the value is dropped. apply() writes asynchronously.
                val str = root.getString("update")
                val prefs = Prefs.preferences
                if (prefs != null) {
                    val ed = prefs.edit()
                    ed.putString("update", str)
                    ed.apply()
                }
            }

            if (root.has("ad_keys")) {
                try {
                    val arr = root.getJSONArray("ad_keys")
                    // For example, "banner_top-x" adds the full key to collapsibleRules and keeps
                    // "banner_top" in the list. A key without the "banner" prefix, or without "-",
                    // passes through unchanged.
                    val list = (0 until arr.length()).map { i ->
                        var key = arr.getString(i)
                        // Banner keys carrying a "-" suffix are kept whole for the banner manager
                        if (key.startsWith("banner") && key.contains("-")) {
                            AdsManager.bannerManager.collapsibleRules.add(key)
                            key = key.split("-")[0]
                        }
                        key
                    }
                    // allowedKeys is replaced as a whole, unlike the unit-id lists, which are
                    // appended to. If any entry fails to read, allowedKeys keeps its old value,
                    // but collapsibleRules may already hold rules added before the failure.
                    AdsManager.allowedKeys = list
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            // Any failure not caught above ends here. Settings applied before the failure are not
            // rolled back.
            AdsManager.logError(e)
        }
    }

    override fun clear() {}

    override fun getFile(key: CacheKey): File? {
        // Reports no file for every key.
        return null
    }

    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Bitmaps are never reused: every request allocates a new one, and release recycles it.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getName(): String? {
        return null
    }

    override fun readFlag(): Any? {
        // Reads a boolean from the measurement flag holder and boxes it as a java.lang.Boolean.
        val flags = (zzre.b.a.a as zzrf).e()
        return java.lang.Boolean.valueOf(flags)
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun release(bitmap: Bitmap) {
        // After recycle the bitmap's pixels are freed, so the caller must not draw it again.
        bitmap.recycle()
    }

    override fun get(): Any? {
        // Each call builds a new SchedulerFactory with three priority tiers. DEFAULT gets 30 s
        // (30000 ms), HIGHEST gets 1 s (1000 ms), and VERY_LOW gets one day with the DEVICE_IDLE
        // flag. All three use one day (86400000 ms) as the second value.
        val registry = ReportHelper(16)

        val scheduledConfiguration = HashMap<Priority, SchedulerConfig>()
        val flags = Collections.emptySet<Flag>()
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        val defaultPrimeConfig =
            SchedulerConfig(
                TimeUnit.SECONDS.toMillis(30), TimeUnit.DAYS.toMillis(1), flags)
        scheduledConfiguration[Priority.DEFAULT] = defaultPrimeConfig

        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        val highPrimeConfig =
            SchedulerConfig(
                TimeUnit.SECONDS.toMillis(1), TimeUnit.DAYS.toMillis(1), flags)
        scheduledConfiguration[Priority.HIGHEST] = highPrimeConfig
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(Flag.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        val primeConfig = SchedulerConfig(
            TimeUnit.DAYS.toMillis(1),
            TimeUnit.DAYS.toMillis(1),
            idleFlags
        )
        scheduledConfiguration[Priority.VERY_LOW] = primeConfig

        // Only three priorities are put in the map, so this check passes only while Priority has
        // at most three values. Adding an enum constant without an entry here makes the method
        // throw.
        if (scheduledConfiguration.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()

        return SchedulerFactory(registry, scheduledConfiguration)
    }

    override fun parseSettings(d: ReportHelper, root: JSONObject): SettingsData {
        // The JSON is ignored, and the result is the same fixed data that createRetryPolicy
        // builds.
        return createRetryPolicy(d)
    }

    override fun currentTimeMillis(): Long {
        // Returns milliseconds since boot, not wall-clock time, so values are only comparable
        // within one boot.
        return SystemClock.elapsedRealtime()
    }

    override fun onSend(s: String, l: Long) {}

    override fun onBundle(parameters: Bundle) {}

    override fun trim(level: Int) {}

    override fun store(key: CacheKey, value: e9) {}

    override fun onEvent(eventType: Int, arg1: Any?) {
        // For event types 6, 7 and 8, arg1 is cast to Throwable. Passing another type with those
        // codes throws ClassCastException.
        if (eventType == 6 || eventType == 7 || eventType == 8) {
            val th = arg1 as Throwable?
        }
    }

    override fun reset() {}

    // Compress stack trace
    override fun trimStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // newLength counts the frames written to result. scanned counts how many copies of the
        // current repeated block have been kept, starting at 1 for the original.
        var newLength = 0
        var scanned = 1
        // Maps each frame to the index where it last started a step. This index marks where a
        // possible repeated block begins.
        val seen = HashMap<StackTraceElement?, Int?>()

        val result =
            arrayOfNulls<StackTraceElement>(stackTrace.size)

        var i = 0
        while (i < stackTrace.size) {
            val current: StackTraceElement?= stackTrace[i]
            val lastSeenIndex = seen[current]

            var lastIndex = i
            var repeated = false
            if (lastSeenIndex != null) {
                val previousSearchScope: Int = lastSeenIndex

                // The distance back to the earlier occurrence is the candidate block size. For
                // example, in A,B,A,B,C, reaching the second A at index 2 gives size 2, from index
                // 0.
                val searchScopeSize: Int = i - previousSearchScope

                // The block is only compared when a full copy of it fits before the end of the
                // trace.
                if (i + searchScopeSize <= stackTrace.size) {
                    var isContiguous = true
                    for (j in 0 until searchScopeSize) {
                        if (stackTrace[previousSearchScope + j]!! != stackTrace[i + j]) {
                            isContiguous = false
                            break
                        }
                    }

                    if (isContiguous) {
                        repeated = true

                        // Repeats are kept while scanned is below 10, so a block plus its first
                        // nine repeats survive, and further repeats are dropped. A recursion block
                        // seen 15 times in a row shrinks to 10 copies.
                        if (scanned < 10) {
                            System.arraycopy(stackTrace, i, result, newLength, searchScopeSize)
                            newLength += searchScopeSize
                            scanned++
                        }
                        // Skip the repeated block
                        lastIndex = i + searchScopeSize - 1

                    }
                }
            }
            if (!repeated) {
                result[newLength] = stackTrace[i]
                ++newLength
                // Any new frame resets the repeat count, so a later run of repeats may keep up to
                // 10 copies again.
                scanned = 1
            }
            seen[current] = i
            i = lastIndex + 1
        }

        val out = result.copyOf(newLength)
        // When nothing was dropped, the input array itself is returned rather than a copy. In
        // A,B,A,B,C all five frames are kept, so the input comes back.
        return if (newLength < stackTrace.size) out else stackTrace
    }

    override fun then(o: Void?): Task<Boolean> {
        // Ignores its input and completes at once with true.
        return Tasks.forResult(true)
    }

    companion object {
        /**
         * Shared instance made with the no-argument constructor, so creating it parses no config.
         */
        @JvmField
        val instance: AdsConfigParser = AdsConfigParser()

        @JvmStatic
        fun createRetryPolicy(d: ReportHelper): SettingsData {
            // The argument is ignored, and all values are fixed. The expiry is one hour (3600000
            // ms) after the current wall-clock time, so each call yields a later expiry.
            val sessionSettings = SessionSettings(8, 8)
            val featureFlags = W_2(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000
            return SettingsData(expiresAt, sessionSettings, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection(urlStr: String): ConnectionWrapper {
            // The cast succeeds only for http or https URLs, and other schemes throw
            // ClassCastException. connect() opens the connection before the wrapper is built, so
            // network failures surface here as IOException. Android rejects this call on the main
            // thread.
            val conn = URL(urlStr).openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            return ConnectionWrapper(conn)
        }
    }
}
