/*
 * Adapts one object to several callback interfaces so a single class can serve many call sites,
 * with owner and payload cast to whatever each callback needs. The store function loads a batch of
 * persisted events across priorities and joins their rows from the event_metadata table. The other
 * callbacks clear a pending request entry, build components inside a trace section, end an
 * animator, hand an intent back to a background handler, pass a provider to two handlers, or
 * delete events and record drops inside a critical section. Only create and execute read kind, and
 * each callback relies on owner and payload having the types it casts them to.
 */
package app.dispatch

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.os.CancellationSignal.OnCancelListener
import android.util.Log
import androidx.collection.SimpleArrayMap
import com.google.android.gms.internal.ads.W3_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import components.Component
import app.inject.ComponentFactory
import app.inject.ComponentContainer
import fragments.EffectOperation
import fragments.FragmentLog
import inject.Provider
import inject.ProviderHandler
import java.util.HashMap
import java.util.HashSet
import metrics.DropReason
import persistence.Metadata
import persistence.MetricsCounter
import persistence.PersistedEvent
import persistence.SqlEventStore
import persistence.StoreFunction
import platform.LibraryVersion
import platform.VersionExtractor
import priority.Priority
import scheduling.Uploader
import sync.CriticalSection
import transport.TransportContext

/**
 * Implements several callback interfaces at once; where an interface is shared, [kind] selects the behaviour.
 */
class CallbackAdapter(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : OnCompleteListener<Any?>, Continuation<Any?, Any?>, ComponentFactory, ProviderHandler, OnCancelListener,
    CriticalSection, StoreFunction {

    // Loads events for the context and then for the other priorities, and attaches their stored metadata.
    override fun apply(o: Any?): Any {
        // Owner is the store and payload the context whose events come first; the argument is the
        // open database that both loads and the metadata query use.
        val store = owner as SqlEventStore
        val transportContext = payload as TransportContext
        val database = o as SQLiteDatabase?
        val config = store.config
        // The context's own priority is loaded first with the full batch size, so its events lead
        // the returned list.
        val list = store.loadEvents(database, transportContext, config.loadBatchSize)
        // The other priorities fill the remaining room in the enum's declared order; with a batch
        // size of 100 and 70 already loaded, the next priority is asked for 30, and once the list
        // holds 100 the loop stops.
        for (priority in Priority.values()) {
            if (priority != transportContext.priority) {
                val size = config.loadBatchSize - list.size
                if (size <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, transportContext.withPriority(priority), size))
            }
        }
        // Groups metadata rows by event id so each event is rebuilt only once, however many rows
        // it has.
        val hashMap = HashMap<Long, MutableSet<Metadata?>?>()
        // Builds the id list for the WHERE clause: ids 4, 9 and 12 give event_id IN (4,9,12),
        // because no comma is added after the last id.
        val sb = StringBuilder("event_id IN (")
        var i = 0
        while (i < list.size) {
            sb.append(((list[i] as PersistedEvent).id))
            if (i < list.size - 1) {
                sb.append(',')
            }
            i++
        }
        sb.append(')')
        val query =
            database!!.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                sb.toString(),
                null,
                null,
                null,
                null
            )
        try {
            // Columns are read by position, in the order requested above: id, name, value.
            while (query.moveToNext()) {
                val eventId = query.getLong(0)
                var metadataSet = hashMap[eventId]
                if (metadataSet == null) {
                    metadataSet = HashSet<Metadata?>()
                    hashMap[eventId] = metadataSet
                }
                metadataSet.add(Metadata(query.getString(1), query.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            query.close()
        }
        // A list iterator lets each event be replaced in place, so the loaded order is kept.
        val listIterator = list.listIterator()
        while (listIterator.hasNext()) {
            val persistedEvent = listIterator.next() as PersistedEvent?
            val id = persistedEvent!!.id
            // Events with no metadata rows stay exactly as loaded.
            if (!hashMap.containsKey(id)) {
                continue
            } else {
                // The event is rebuilt with every stored metadata pair added and then swapped in
                // under the same id and transport context.
                val builder: W3_2 = persistedEvent.event.toBuilder()
                for (metadata in hashMap[id]!!) {
                    builder.c(metadata!!.key, metadata.value)
                }
                listIterator.set(
                    PersistedEvent(
                        id,
                        persistedEvent.transportContext,
                        builder.d()
                    )
                )
            }
        }
        return list
    }

    /**
     * Removes the key from the deduplicator's pending map once the task is done, locking on the
     * deduplicator itself so other code that locks on it sees the removal as one step; the task is
     * returned unchanged, so the chain keeps its result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val deduplicator = owner as RequestDeduplicator
        val key = payload as String
        synchronized(deduplicator) {
            val pending = (deduplicator.pendingRequests) as SimpleArrayMap<Any?, Any?>
            pending.remove(key)
        }
        return task
    }

    /**
     * Kind 2 builds a library version from the name in owner and a version extracted from the
     * container's Context; every other kind creates the wrapped component through its factory.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            2 -> {
                val str = owner as String?
                val context = container.get(Context::class.java) as Context?
                val version = (payload as VersionExtractor).extract(context)
                LibraryVersion(str as String, version)
            }
            else -> {
                val str2 = owner as String?
                val component = payload as Component
                // The trace section is named by owner, and endSection in finally keeps begin and
                // end paired even when the factory throws.
                try {
                    Trace.beginSection(str2 as String)
                    component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Ends the animator when the operation is cancelled, then checks verbose fragment logging for
     * the operation.
     */
    override fun onCancel() {
        (owner as Animator?)!!.end()
        val operation = payload as EffectOperation
        if (FragmentLog.isLoggable(Log.VERBOSE)) {
            operation.toString()
        }
    }

    /**
     * Hands the intent back to the background handler once the task completes, whether it
     * succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        val adapter = owner as BackgroundIntentHandler
        adapter.finish(payload as Intent?)
    }

    /**
     * The provider goes to owner's handler first, then to payload's.
     */
    override fun handle(provider: Provider?) {
        (owner as ProviderHandler).handle(provider)
        (payload as ProviderHandler).handle(provider)
    }

    /**
     * Kind 6 deletes the events whose ids are in payload; an empty id collection skips the
     * statement entirely.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        when (kind) {
            6 -> {
                val uploader = owner as Uploader
                val iterable = payload as Iterable<Long>
                val store = uploader.eventStore as SqlEventStore
                if (iterable.iterator().hasNext()) {
                    store.getDb().compileStatement(
                        "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(iterable)
                    ).execute()
                }
                return null
            }
            else -> {
                // Every other kind records dropped log events: each map entry supplies a count
                // under a string key, widened to Long and recorded with the invalid payload drop
                // reason.
                val uploader = owner as Uploader
                val it = (payload as HashMap<*, *>).entries.iterator()
                while (it.hasNext()) {
                    val entry = it.next()
                    ((uploader.metricsCounter as MetricsCounter) as SqlEventStore).recordLogEventDropped(
                        (entry.value as Int).toLong(),
                        DropReason.INVALID_PAYLOD,
                        (entry.key as String)
                    )
                }
                return null
            }
        }
    }
}
