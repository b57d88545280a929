package startup

/** Told when a start-up step begins. */
interface StartCallback {
    /**
     * Called as the step begins, before its work runs.
     */
    fun onStart()
}
