package handlers

/** Told of events by number. */
interface EventHandler {
    /**
     * data may be null; what it holds depends on the event number.
     */
    fun onEvent(event: Int, data: Any?)
}
