package prefs

/** An edit of the settings store, by [kind] (1: runs [block] on the preferences being edited). */
class EditBlock(val block: suspend (Any?) -> Any?, val completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    /**
     * Suspends for as long as block does and passes its result straight through.
     */
    override suspend fun invoke(preferences: Any?): Any? = block(preferences)
}
