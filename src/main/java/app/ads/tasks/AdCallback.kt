package app.ads.tasks

/** A unit of work run inside the event store's critical section. */
interface AdCallback {
    /**
     * The return type allows null, so callers must handle an empty result.
     */
    fun execute(): Any?
}
