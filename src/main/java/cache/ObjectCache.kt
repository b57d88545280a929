package cache

/** Up to capacity objects by key, the least recently used dropped first. */
class ObjectCache(val capacity: Int) : LinkedHashMap<Any, Any?>(capacity, 0.75f, true) {
    /**
     * With access order (true above), a get refreshes an entry, so the eldest is the least
     * recently used. At capacity 2, a third put drops one entry.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any, Any?>?) = size > capacity
}
