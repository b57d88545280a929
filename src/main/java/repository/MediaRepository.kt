package repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.compat.UiHelpers
import app.compress.TaskManager
import app.media.ServiceStatus
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.service.MediaService
import java.io.File

/** The images of the current job. */
object MediaRepository {
    /** The picked images. */
    val mediaList get() = TaskManager.doneTasks

    /**
     * Writes the result [file] of [task] to the task's output path, in the format that the output's
     * extension names (a convert re-encodes it), and records it for the output screen; a result
     * that can't be written counts as failed.
     */
    suspend fun processTask(task: Task, file: File) {
        val output = File(task.output)
        val saved = try {
            // A folder that can't be made shows up as the later write throwing, which counts as
            // failed.
            output.parentFile?.mkdirs()
            val format = formatOf(output.extension)
            // The bytes are copied unchanged when the output extension has no known encoder or
            // names the input's format. For example, a.jpeg to b.jpg copies, while a.png to b.jpg
            // re-encodes.
            if (format == null || format == formatOf(file.extension)) {
                file.copyTo(output, overwrite = true)
            } else {
                // decodeFile returns null for a file it cannot decode. The compress call then
                // throws, and the catch counts the task as failed.
                val bitmap = BitmapFactory.decodeFile(file.path)
                // Quality is percentage times 100, clamped to 0..100; for example, 0.75 gives 75.
                // PNG is lossless and ignores it.
                output.outputStream().use { bitmap.compress(format, (task.percentage * 100).toInt().coerceIn(0, 100), it) }
                bitmap.recycle()
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (saved) {
            TaskManager.totalCount++
            TaskManager.compressTask(task)
            MediaService.postStatus(ServiceStatus.Start)
        } else {
            TaskManager.completedCount++
            MediaService.postStatus(ServiceStatus.Message)
        }
    }

    /** The encoder of a file extension (lossy WebP as the compressor writes it), or null for others. */
    fun formatOf(extension: String): Bitmap.CompressFormat? = when (extension.lowercase()) {
        "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
        "png" -> Bitmap.CompressFormat.PNG
        // WEBP_LOSSY exists only from Android R; older releases have just the deprecated WEBP.
        @Suppress("DEPRECATION")
        "webp" -> if (UiHelpers.isAndroidROrLater()) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
        else -> null
    }
}
