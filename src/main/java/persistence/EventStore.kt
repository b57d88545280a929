package persistence

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.internal.ads.W3_2
import metrics.DropReason
import transport.TransportContext

/** One name/value pair of an event's metadata. */
data class Metadata(val key: String?, val value: String?)

/** A stored event: its row [id], where it goes and the event. */
class PersistedEvent(val id: Long, val transportContext: TransportContext, val event: W3_2)

/** Counts events dropped before they were sent. */
interface MetricsCounter {
    fun recordLogEventDropped(count: Long, reason: DropReason, logSource: String)
}

/** Work on the store's database. */
interface StoreFunction {
    fun apply(o: Any?): Any
}

/** The events database: table events (_id, backend_name, priority), event_metadata and log_event_dropped. */
class SqlEventStore(private val db: SQLiteDatabase, val config: Config = Config(200)) : MetricsCounter {

    class Config(val loadBatchSize: Int)

    fun getDb() = db

    /** At most [limit] events of [context]'s backend and priority, oldest first. */
    fun loadEvents(database: SQLiteDatabase?, context: TransportContext, limit: Int): MutableList<Any?> {
        val list = ArrayList<Any?>()
        // !! throws when database is null. Rows come sorted by _id ascending, at most limit of
        // them, and priority is matched by its ordinal.
        database!!.query(
            "events", arrayOf("_id"), "backend_name = ? AND priority = ?",
            arrayOf(context.backend, context.priority.ordinal.toString()), null, null, "_id", limit.toString()
        ).use { while (it.moveToNext()) list.add(PersistedEvent(it.getLong(0), context, W3_2())) }
        // use has already closed the cursor; the caller owns the returned list.
        return list
    }

    override fun recordLogEventDropped(count: Long, reason: DropReason, logSource: String) {
        val values = ContentValues()
        values.put("log_source", logSource)
        // Stored as the ordinal, so DropReason's order must stay fixed.
        values.put("reason", reason.ordinal)
        values.put("events_dropped_count", count)
        db.insert("log_event_dropped", null, values)
    }

    /**
     * toIdList of empty ids gives "()".
     */
    companion object {
        /** "(1,2,3)" for the ids 1, 2 and 3. */
        fun toIdList(ids: Iterable<Long>) = ids.joinToString(",", "(", ")")
    }
}
