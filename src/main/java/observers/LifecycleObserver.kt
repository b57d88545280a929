package observers

/** Told when its owner starts and stops. */
interface LifecycleObserver {
    /**
     * onStop is the counterpart for undoing what starts here.
     */
    fun onStart()

    fun onStop()
}
