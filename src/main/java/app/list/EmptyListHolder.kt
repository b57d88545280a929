package app.list

/** A shared empty list. */
object EmptyListHolder {
    /**
     * Immutable; List<Nothing> fits wherever any List<T> is expected.
     */
    val empty: List<Nothing> = emptyList()
}
