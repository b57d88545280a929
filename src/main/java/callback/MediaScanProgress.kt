package callback

import app.compress.TaskManager
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.service.MediaService
import java.io.File

/**
 * The end of one task of the service: [path] is the compressed file, or null when it failed. A
 * result is copied to the task's output path and queued for the media scan (TaskManager.totalCount
 * counts the saved images, completedCount the failed ones); then the next of [files] runs.
 */
class MediaScanProgress(val service: MediaService, val files: ArrayList<Task>) : (String?) -> Unit {
    override fun invoke(path: String?) {
        val task = service.task
        val saved = task != null && path != null && try {
            val output = File(task.output)
            output.parentFile?.mkdirs()
            File(path).copyTo(output, overwrite = true)
            true
        } catch (e: Exception) {
            false
        }
        if (saved) {
            TaskManager.totalCount++
            service.pendingPaths.add(task!!.output)
        } else {
            TaskManager.completedCount++
        }
        MediaService.postStatus(app.media.MediaType.Start)
        service.next(files)
    }
}
