package collection

/** A small array-backed map: androidx.collection's. */
typealias SimpleMap<K, V> = androidx.collection.SimpleArrayMap<K, V>
