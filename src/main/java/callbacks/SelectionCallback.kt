package callbacks

/** What runs when a selection step ends, by [mode]. 8: Home's import of shared images needs nothing more. */
class SelectionCallback(val mode: Int) : () -> Unit {
    /**
     * Does nothing, whatever the mode.
     */
    override fun invoke() {}
}
