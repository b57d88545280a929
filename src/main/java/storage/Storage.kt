package storage

import java.io.IOException

/** A store file that could not be read (DataStore's CorruptionException). */
open class CorruptionFailure(message: String, cause: Throwable? = null) : IOException(message, cause)

/** What a store does with a corrupt file: the value it starts from instead. */
interface CorruptionPolicy {
    /**
     * Returns the value to start from in place of the unreadable file, or rethrows failure.
     */
    fun throwUnchecked(failure: CorruptionFailure): Any?
}

/** Whether a migration still has to run, by [mode] (2: while any of [keys] is left). */
class MigrationCondition(val keys: Any, val completion: Any?, val mode: Int)
