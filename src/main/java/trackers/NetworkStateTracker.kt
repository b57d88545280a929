package trackers

/** Keeps the network state that work constraints are checked against. */
abstract class NetworkStateTracker {
    /**
     * The setter is private, so only setState, which subclasses may override, changes this.
     */
    var state: Any? = null
        private set

    abstract fun readState(): Any?

    open fun setState(newState: Any?) {
        state = newState
    }

    companion object {
        val tagId = "NetworkStateTracker"
    }
}
