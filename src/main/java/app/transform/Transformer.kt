package app.transform

/** Turns an event into the bytes that are sent. */
interface Transformer {
    /**
     * Must give the exact bytes that are sent for event.
     */
    fun apply(event: Any?): ByteArray
}
