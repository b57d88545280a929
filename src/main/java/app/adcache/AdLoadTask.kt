package app.adcache

/** A SCAR ad load: the ad, the cache that keeps it when loaded, and its request. */
interface AdLoadTask {
    /**
     * All three are untyped and may be null, so users cast them.
     */
    val ad: Any?
    val cache: Any?
    val request: Any?
}
