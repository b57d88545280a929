package app.ads.tasks

import android.database.sqlite.SQLiteDatabase
import queries.FilterQuery

/** The event store of the analytics transport: its database, clock and queries. */
interface LogDatabase {
    val clock: EventClock

    fun getDatabase(): SQLiteDatabase

    fun inTransaction(query: FilterQuery): Any
}

/** The event store's clock. */
fun interface EventClock {
    /**
     * A Long time. Compare it only with times from this same clock.
     */
    fun getTime(): Long
}
