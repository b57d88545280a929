package app.transport

/** The priority of an event stream's uploads. */
enum class Priority {
    /**
     * Declaration order sets the ordinals, so HIGHEST has the largest ordinal, not the smallest.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
