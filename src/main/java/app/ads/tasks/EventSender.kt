package app.ads.tasks

/** Sends stored events: the store they come from and the scheduler of the uploads. */
interface EventSender {
    /**
     * Both are typed Any, so a user must cast them to the concrete type.
     */
    val eventStore: Any
    val scheduler: Any
}
