package collections

/** Kotlin's AbstractCollection, as the merged actions name it. */
typealias BaseCollection<E> = kotlin.collections.AbstractCollection<E>
