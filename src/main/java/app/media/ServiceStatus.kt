package app.media

/**
 * The states that the processing service posts to the progress screen, as [data]: 0 a new task
 * started, 1 the totals changed, 2 a short message, 3 the processing ended.
 */
enum class ServiceStatus(val data: Int) {
    /**
     * Receivers get [data], not the ordinal, so keep each number if the order changes.
     */
    Update(0),
    Start(1),
    Message(2),
    Stop(3),
}
