package listeners

/** A drawable whose listeners are told when its show or hide animation starts and ends. */
interface ListenerHolder {
    /**
     * Both callbacks receive this holder, so one listener can serve several holders.
     */
    val listeners: Collection<StateListener>

    interface StateListener {
        fun onStart(holder: ListenerHolder)

        fun onEnd(holder: ListenerHolder)
    }
}
