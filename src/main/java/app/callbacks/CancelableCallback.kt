package app.callbacks

/** Something that can be cancelled, such as a registered back callback. */
fun interface CancelableCallback {
    /**
     * It has a single method, so a lambda can serve as the implementation.
     */
    fun cancel()
}
