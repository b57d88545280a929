package app.migration

/** The key set that stands for every key of a preferences migration (compared by identity). */
object MigrationKeys {
    /**
     * Pass this instance itself; a copy or another empty set won't match.
     */
    val ALL_KEYS: Set<String> = LinkedHashSet()
}
