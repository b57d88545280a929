package transitions

/** A transition state whose listener is told when it changes. */
class TransitionState(@JvmField val listener: Listener) {
    fun interface Listener {
        /**
         * Gets both states, so a listener can compare the old with the new.
         */
        fun notifyChanged(previous: TransitionState, current: TransitionState, payload: Any?)
    }
}
