/*
 * Turns the chosen output names into compression tasks on the IO dispatcher, hands them to
 * TaskManager, then continues with TaskQueuedJob on the main thread.
 */
package app.callbacks2

import app.compress.TaskManager
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.ui.CompressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskCreationJob(it: List<String>, activity: CompressActivity) {

    // Builds one task per output name, pairing it with the media at the same index
    withContext(Dispatchers.IO) {
        val tasks = mutableListOf<Task>().apply {
            // doneTasks needs an entry for each index below the name count; an empty name list
            // yields no tasks.
            for ((i, file) in it.withIndex()) {
                add(
                    Task(
                        TaskManager.doneTasks[i],
                        file,
                        activity.scaleFactor,
                        activity.binding!!.swResize.isChecked
                    )
                )
            }
        }
        TaskManager.compressTasks(tasks)
    }
    withContext(Dispatchers.Main) {
        TaskQueuedJob(activity)
    }
}
