package state

/** Whether shared images still wait to be imported by Home. */
object AppState {
    /**
     * Neither volatile nor synchronized, so a write is only reliably seen on the thread that made
     * it.
     */
    var pending = false
}
