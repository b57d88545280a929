package metrics

/** Time spent on the UI thread, when measured. */
interface UiThreadTiming {
    /**
     * Returns null when the time was not measured.
     */
    fun getTotalTimeInUiThreadMillis(): Long?
}
