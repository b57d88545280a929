package app.compress

import android.graphics.Color
import androidx.annotation.ColorInt
import android.net.Uri
import androidx.lifecycle.TrackedLiveData
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.model.Task
import app.prefs.Prefs
import com.google.gson.Gson
import app.sessionconfig.BackgroundTaskContinuation
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TaskManager {

    val instance get() = this

    /** Images shared into the app (Splash) until Home imports them. */
    val pendingTasks = ArrayList<Uri>()
    @get:JvmName("doneTasksList")
    val doneTasks = ArrayList<Media>()
    var outputPath = ""
    var process = Process.Compress
    var enabled = true
    var keepExif = true
    var deleteOriginals = true
    /**
     * Stays null until a value is assigned, so readers must handle the null case.
     */
    var progressLiveData: TrackedLiveData? = null
    @JvmField
    var completedCount = 0
    @JvmField
    var failedCount = 0
    @JvmField
    var totalCount = 0
    @JvmField
    var totalBytes = 0L
    var paused = false
    var finished = false
    var cancelled = false
    val failedTasks get() = doneTasks

    /** The images picked for the next job, under the other names the screens use (one list). */
    val savedImages get() = doneTasks
    val completedMedia get() = doneTasks
    val selectedMedia get() = doneTasks
    val items get() = doneTasks
    val queue get() = doneTasks

    fun getDoneTasks() = doneTasks

    /** Drops [invalid] images, whose size could not be read, from the picked images. */
    fun updateMedias(invalid: List<Media>) {
        doneTasks.removeAll { media -> invalid.any { it.id == media.id } }
    }

    /** The tasks saved under [key] in the app's preferences (a JSON list), or an empty list. */
    fun loadTasks(key: String): ArrayList<Task> {
        val json = Prefs.prefs?.getString(key, null) ?: return ArrayList()
        return Gson().fromJson(json, TaskListToken().type) ?: ArrayList()
    }

    /** Images unmarked again in the picker's single-selection mode. */
    val deselectedMedia = ArrayList<Media>()

    /** The progress states the service posts (progressLiveData). */
    val status get() = progressLiveData

    /** When the current session of jobs started (totalBytes holds it). */
    var startTime: Long
        get() = totalBytes
        set(value) { totalBytes = value }

    /** Whether the service runs a single task (enabled holds it). */
    var singleTask: Boolean
        get() = enabled
        set(value) { enabled = value }

    /** Adds [task], whose output was written, to the results the output screen reads ("executed"). */
    suspend fun compressTask(task: Task) {
        withContext(Dispatchers.IO) {
            BackgroundTaskContinuation.run(1, task)
        }
    }

    /** Queues [tasks] for the processing service ("cmd"). */
    suspend fun compressTasks(tasks: List<Task>) {
        withContext(Dispatchers.IO) {
            BackgroundTaskContinuation.run(2, ArrayList(tasks))
        }
    }

    // Keeps red and lowers green and blue by fixed amounts, clamped to 0..255
    fun darkenColor(@ColorInt color: Int): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // For example, rgb(200, 100, 20) becomes rgb(200, 73, 0): blue would go negative, so it is
        // clamped to 0.
        val newGreen = (green - 27).coerceIn(0, 255)
        val newBlue = (blue - 38).coerceIn(0, 255)

        return Color.rgb(red, newGreen, newBlue)
    }

    suspend fun deleteFolder(folderPath: String) = withContext(Dispatchers.IO) {
        File(folderPath).deleteRecursively()
    }

}
