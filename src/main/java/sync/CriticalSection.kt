package sync

/** Work that runs inside one database transaction. */
interface CriticalSection {
    /**
     * The Any? result lets one interface carry any transaction's return value.
     */
    fun execute(): Any?
}
