package tasks

import app.media.work.removeTask
import com.image.compress.and.convert.model.Task
import datastore.StoreClosed
import datastore.WriteActor

/** Takes the queued writes of [actor] one at a time, by [kind] (5). */
class ActorConsumer(val actor: WriteActor, val completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}

/** Whether a store's state flow goes on, by [kind] (1: until the store is closed). */
class StatePredicate(val mode: Int, val completion: Any?, val kind: Int) : suspend (Any?) -> Boolean {
    /**
     * True keeps the flow going; the first StoreClosed state ends it.
     */
    override suspend fun invoke(state: Any?) = state !is StoreClosed
}

/** Steps of the service's task list, by [kind] (5: [task] leaves the saved list, the rest is given). */
class TaskBlock(val task: Task, val completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    /**
     * The block's result is whatever removeTask returns.
     */
    override suspend fun invoke(scope: Any?): Any? = removeTask(task)
}
