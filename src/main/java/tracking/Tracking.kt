package tracking

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A group of report tasks: its settings key and the fetcher of its tasks. */
class TaskGroup(@JvmField val config: Config, @JvmField val tasks: Fetcher) {
    /**
     * Only the key is kept; it is also the result of the group's own task.
     */
    class Config(@JvmField val key: String)

    fun interface Fetcher {
        /**
         * The key is passed at each fetch, so one fetcher can serve several groups.
         */
        fun fetch(key: String, extra: Any?): Task<*>
    }

    companion object {
        /** The group's own task, done at once. */
        @JvmStatic
        fun createTask(group: TaskGroup): Task<*> = Tasks.forResult(group.config.key)
    }
}

/** Holds the group its reports go to. */
class TaskHost(@JvmField val group: TaskGroup)

/** A log of events, written on its own worker thread. */
class Tracker(@JvmField val state: TrackerState)

/** The log of a tracker: its start time, its worker and its entries. */
class TrackerState(@JvmField val startTime: Long) {
    @JvmField
    val workers = Workers()

    @JvmField
    val entries = ArrayList<String>()

    class Workers {
        // A single thread, so tasks queued here run one at a time, in submission order.
        @JvmField
        val queue: ExecutorService = Executors.newSingleThreadExecutor()
    }
}

/** Adds one message to a tracker's log, stamped with the milliseconds since its start. */
class TrackerTask(val state: TrackerState, val elapsed: Long, val message: String, val mode: Int) : Runnable {
    /**
     * Example: elapsed 1500 and message "start" add the entry "1500 start".
     */
    override fun run() {
        // ArrayList isn't thread-safe, so any reader must lock on this same list too.
        synchronized(state.entries) { state.entries.add("$elapsed $message") }
    }
}
