package app.disk

/** A named destination of sent records. */
interface Sink {
    /**
     * Nullable: a sink may have no name.
     */
    fun getName(): String?

    fun onSend(s: String, l: Long)
}
