package app.logging

/** Told of logging events by type, with their argument. */
interface Logger {
    /**
     * arg1 may be null; what it holds depends on eventType.
     */
    fun onEvent(eventType: Int, arg1: Any?)
}
