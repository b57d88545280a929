package callback

import app.compress.TaskManager
import app.media.ServiceStatus
import app.media.work.MediaJobCoroutine
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.service.MediaService
import java.io.File

/**
 * The end of one task of the service: [path] is the compressed file, or null when it failed
 * (TaskManager.completedCount counts the failed ones, and the screen is told). The service then
 * writes the result and goes on with the rest of the queue (MediaJobCoroutine kind 5).
 */
class MediaScanProgress(val service: MediaService, val files: ArrayList<Task>) : (String?) -> Unit {
    override fun invoke(path: String?) {
        // This task has ended, so one item less is left when the screen is told.
        TaskManager.failedCount--
        if (path == null) {
            // The failure is counted before the status is posted, so the screen reads the new
            // count.
            TaskManager.completedCount++
            MediaService.postStatus(ServiceStatus.Message)
        }
        // Runs on success and failure alike, so the queue goes on after a failed task.
        service.launch(MediaJobCoroutine(File(path ?: ""), service, null, 5))
    }
}
