package app.adload

/** Told when a SCAR ad has loaded. */
interface AdLoadListener {
    /**
     * It takes no arguments, so the listener must already know which ad it tracks.
     */
    fun onAdLoaded()
}
