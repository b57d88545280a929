package repository

import app.compress.TaskManager
import com.image.compress.and.convert.model.Task

/** The images of the current job. */
object MediaRepository {
    /** The picked images. */
    val mediaList get() = TaskManager.doneTasks

    /** A task whose output was written counts as saved. */
    fun processTask(task: Task) {
        TaskManager.totalCount++
    }
}
