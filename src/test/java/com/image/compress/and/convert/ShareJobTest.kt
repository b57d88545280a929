package com.image.compress.and.convert

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import app.compress.TaskManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.image.compress.and.convert.ui.HomeActivity
import com.image.compress.and.convert.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Images shared from another app: Splash collects them, Home imports them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the log as it stands at that moment.
     */
    private val events get() = FirebaseAnalytics.getInstance(app).loggedEvents

    private fun image(name: String): Uri {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun sharedImageIsImportedOnHome() {
        // TaskManager is static and outlives a test, so the queue is emptied to let the checks see
        // only this test's images.
        TaskManager.queue.clear()
        val uri = image("shared.png")
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, send).setup().get()
        // Splash hands on from posted work. Waiting for the next screen ensures the pending list
        // is filled.
        idleUntil { shadowOf(splash).nextStartedActivity != null }
        assertEquals(listOf(uri), TaskManager.pendingTasks)
        // One import event, counting one image.
        assertEquals("image_imported" to 1, events.last().let { it.first to it.second.getInt("total") })

        // Granted only now: Splash collects the URI without it, and Home needs it to read the
        // image.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { TaskManager.queue.isNotEmpty() }
        assertEquals(listOf(uri.path), TaskManager.queue.map { it.path })
        // 40 is the width of the bitmap written by image(), so the queued entry was read from the
        // file.
        assertEquals(40, TaskManager.queue[0].width)
        assertEquals(home.getString(R.string.images_added, 1), ShadowToast.getTextOfLatestToast())
        // Importing empties the pending list.
        assertTrue(TaskManager.pendingTasks.isEmpty())
    }

    @Test
    fun contentUriIsCopiedIntoPictures() {
        TaskManager.queue.clear()
        val source = File(image("other.png").path!!)
        // A content URI from the store, unlike the file URI of the test above.
        val uri = TestMediaStore.install().scan(source)!!
        TaskManager.pendingTasks.add(uri)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        idleUntil { TaskManager.queue.isNotEmpty() }
        // A content URI's image is copied into Pictures/images under its display name. The queue
        // holds the copy's path, not the source's.
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "images/other.png")
        assertEquals(listOf(copy.path), TaskManager.queue.map { it.path })
        assertTrue(copy.readBytes().contentEquals(source.readBytes()))
    }

    @Test
    fun splashTakesImagesOfEachActionAndNothingElse() {
        // Only created, so the handler runs only through the direct calls in take().
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val a = image("a.png")
        val b = image("b.png")
        fun take(intent: Intent): List<Uri> {
            splash.intent = intent
            splash.handleIncomingIntent()
            // Copied, so a later take() cannot change a list already returned.
            return TaskManager.pendingTasks.toList()
        }
        assertEquals(listOf(a, b), take(Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(a, b))))
        assertEquals(2, events.last().second.getInt("total"))
        // Only b: each intent replaces what the one before it collected.
        assertEquals(listOf(b), take(Intent(Intent.ACTION_VIEW).setDataAndType(b, "image/jpeg")))
        val logged = events.size
        // A non-image type is ignored and logs no event.
        assertEquals(emptyList<Uri>(), take(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, a)))
        assertEquals(logged, events.size)
    }
}
