package app.sessionconfig

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import app.creation.MediaLoadCoroutine
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Output
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.ui.ConvertActivity
import com.image.compress.and.convert.ui.OutputActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.work.createTasks
import java.io.File

/**
 * The background steps before a screen shows its results, by [kind]. 11: My creations reads the
 * images in the app's folder. 13: the convert screen's images get one task each, to the output
 * paths [subject] (in the order of the picked images), queued for the service (createTasks);
 * then the screen [next] moves on. 14: the output screen reads the results of its session.
 */
class ConvertCoroutine(val subject: Any?, val next: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 11: the images are loaded in this coroutine, and only the list swap goes to
            // Main.
            11 -> {
                val activity = subject as CreationActivity
                // Loaded outside the Main block, so the main thread only swaps the list.
                val creations = activity.MediaLoadCoroutine(true)
                // Clearing and refilling in one Main block means the screen never sees the list
                // half filled.
                withContext(Dispatchers.Main) {
                    activity.selectedItems.clear()
                    activity.selectedItems.addAll(creations)
                }
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO) { createTasks(subject as List<String>) }
                withContext(Dispatchers.Main) { BackgroundTaskContinuation.run(6, next as ConvertActivity) }
            }
            14 -> {
                val activity = subject as OutputActivity
                @Suppress("UNCHECKED_CAST")
                val executed = BackgroundTaskContinuation.run(3, "executed") as List<Task>
                // Only tasks with an id of at least sessionId belong to this session. With
                // sessionId 40, ids 40 and 41 stay and 39 goes.
                val outputs = executed.filter { it.id >= activity.sessionId }
                    .mapNotNull { task -> mediaOf(activity, task.output)?.let { Output(task.type, task.input, it) } }
                withContext(Dispatchers.Main) {
                    activity.items.clear()
                    activity.items.addAll(outputs)
                }
            }
        }
    }

    /** The image written at [path] (its MediaStore uri once scanned, so that it can be shared), or null when there is none. */
    private fun mediaOf(activity: OutputActivity, path: String): Media? {
        val file = File(path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Bounds only: no pixels are decoded, just the width and height.
        BitmapFactory.decodeFile(path, bounds)
        // A missing or undecodable file leaves outWidth at -1 or 0, so it is skipped.
        if (!file.exists() || bounds.outWidth <= 0) return null
        // The path's hash is the id, so one path always gets the same id. The date is in seconds:
        // 12345678 ms becomes 12345. A file uri stands in when MediaStore has no row for the path.
        return Media(path.hashCode().toLong(), file.name, path, file.length(), bounds.outWidth, bounds.outHeight, 0,
            file.lastModified() / 1000, (contentUriOf(activity, path) ?: android.net.Uri.fromFile(file)).toString())
    }

    /**
     * Matches the file by its DATA path and turns the first row's _ID into a content uri. The
     * result is null when no row matches or the query returns no cursor.
     */
    private fun contentUriOf(activity: OutputActivity, path: String) = activity.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
        "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path), null
    )?.use { if (it.moveToFirst()) ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) else null }
}
