package com.image.compress.and.convert.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.compress.TaskManager
import app.prefs.Prefs
import com.image.compress.and.convert.TestMediaStore
import com.image.compress.and.convert.idleUntil
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.service.MediaService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.random.Random

/** What the job tests share: images of their own in the device's media store, picked as the picker hands them on, and the run of the service. */
class JobRun(private val dir: File) {
    val app: Application = RuntimeEnvironment.getApplication()
    private val store = TestMediaStore.install()

    init {
        // This state is static and outlives a test, so it is reset before each run.
        Prefs.prefs!!.edit().clear().commit()
        TaskManager.doneTasks.clear()
        TaskManager.progressLiveData = null
        MediaService.current = null
        TaskManager.cancelled = false
    }

    /** A photo-like image (gradient and noise) of [w] x [h] written as [name], in the media store. */
    fun image(name: String, w: Int, h: Int): Media {
        // The seed comes from the size, so the same size always gives the same pixels: 800 x 600
        // seeds 25400.
        val random = Random(w * 31 + h)
        val pixels = IntArray(w * h) { i ->
            val x = i % w; val y = i / w
            // The gradient reaches 254 and the noise adds up to 39, so each channel is capped at
            // 255.
            Color.rgb((255 * x / w + random.nextInt(40)).coerceAtMost(255), (255 * y / h + random.nextInt(40)).coerceAtMost(255), random.nextInt(120))
        }
        val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        val file = File(dir, name)
        // The format follows the extension; any other extension is written as JPEG.
        val format = when (file.extension) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP_LOSSY
            else -> Bitmap.CompressFormat.JPEG
        }
        file.outputStream().use { bitmap.compress(format, 90, it) }
        val uri = store.scan(file)!!
        // The id is the media store URI's last segment. The date is in seconds.
        return Media(uri.lastPathSegment!!.toLong(), name, file.path, file.length(), w, h, 0, file.lastModified() / 1000, uri.toString())
    }

    /** Picks [media] for [process] as the picker hands them on, and opens the job's screen. */
    fun <T : Activity> open(process: Process, screen: Class<T>, vararg media: Media): T {
        TaskManager.process = process
        // doneTasks is how the picker hands its picks on.
        TaskManager.doneTasks.addAll(media)
        return Robolectric.buildActivity(screen).setup().get().also { idle() }
    }

    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next screen that was started, created as the system would. */
    fun <T : Activity> next(screen: Class<T>): T {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(app).nextStartedActivity
        // On a mismatch, the message names the component that was started.
        check(intent.component?.className == screen.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    /** Runs the service that [progress] started until it stops itself. */
    fun runService(progress: ProgressActivity): MediaService {
        val intent = shadowOf(app).nextStartedService
        check(intent.component?.className == MediaService::class.java.name)
        // Starts with flags 0 and start id 1.
        val service = Robolectric.buildService(MediaService::class.java, intent).create().startCommand(0, 1).get()
        // The job is over only once the service stops itself.
        idleUntil { shadowOf(service).isStoppedBySelf }
        idle()
        return service
    }

    /** The written file's format and size as decoded. */
    fun decoded(path: String) = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(path, it) }
}
