/*
 * Builds one compression Task per path on the IO dispatcher, pairing each path with the doneTasks
 * entry at its index and the activity's current resize settings. It then switches to the main
 * dispatcher for a continuation.
 */
package app.callbacks2

import app.compress.TaskManager
import app.sessionconfig.BackgroundTaskContinuation
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.ui.AdvanceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskCreationCoroutine(
    private val paths: List<String>,
    private val activity: AdvanceActivity,
) {
        private suspend fun createTasks() {
            val tasks = ArrayList<Task>()
            paths.forEachIndexed { index, path ->
                val doneTask = TaskManager.doneTasks[index]
                tasks.add(
                    Task(
                        doneTask,
                        path,
                        activity.getResizeValue(),
                        activity.isSmartSelected(),
                        activity.buildResizeRatio(),
                    ),
                )
            }
            TaskManager.compressTasks(tasks)
        }

        suspend fun createTasksInBackground() {
            withContext(Dispatchers.IO) { createTasks() }
            // This runs only after createTasks, including the compressTasks call, has returned.
            withContext(Dispatchers.Main, BackgroundTaskContinuation(activity, null, 5))
        }
}
