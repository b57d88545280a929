package app.adcache

/** The loaded SCAR ads, by request key. */
interface AdCache {
    /**
     * Keys and values may be null, and the map is mutable and shared.
     */
    val ads: MutableMap<Any?, Any?>
}
