package hints

/** Remembers that a hint was seen. */
interface HintAction {
    /**
     * Returns nothing, so callers cannot tell whether the mark was stored.
     */
    fun markRefreshHintSeen()
}
