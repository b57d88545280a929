package com.image.compress.and.convert.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.model.Output
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics make bitmap decoding and encoding real, so the output's pixel size and byte size
 * can be checked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultsJobTest {
    @get:Rule val temp = TemporaryFolder()

    @Test
    fun customRunPostsItsNotificationsAndShowsBeforeAfterAndMyCreations() {
        val run = JobRun(temp.root)
        val media = run.image("photo.jpg", 600, 400)
        val compress = run.open(Process.Compress, CompressActivity::class.java, media)
        compress.binding.clCustom.performClick()
        // A 40 percent size on the 600×400 photo gives the 240×160 output checked below.
        compress.binding.slider.value = 40f
        compress.binding.btnNext.performClick()
        run.idle()
        compress.sizeDialog!!.binding!!.btnNext.performClick()
        val progress = run.next(ProgressActivity::class.java)
        run.runService(progress)
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java))
        // Notification 101 carries the finished run's title.
        val done = notifications.getNotification(101)!!.extras
        assertEquals("image Compressed", done.getString(Notification.EXTRA_TITLE))
        // Next is pressed only once the status is shown and the bar reads 100.
        idleUntil { progress.binding.tvStatus.text.isNotEmpty() && progress.binding.progressBar.progress == 100 }

        progress.binding.btnNext.performClick()
        val output = run.next(OutputActivity::class.java)
        idleUntil { output.items.isNotEmpty() }
        val result = output.items.single() as Output
        assertEquals(media.size, result.input.size)
        assertEquals(240 to 160, result.output.width to result.output.height)
        assertTrue(result.output.size < media.size)
        // A second of idle lets the share row fill before its items are counted.
        run.idle(1000)
        assertTrue(output.binding.rvShare.adapter!!.itemCount > 1)
        output.binding.rvShare.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { shadowOf(run.app).peekNextStartedActivity() != null }
        // The share goes through a chooser, so the share intent sits inside EXTRA_INTENT.
        val shared = shadowOf(run.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The result is shared as a content URI, never as a file path.
        assertEquals("content", shared.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single().scheme)

        val creations = Robolectric.buildActivity(CreationActivity::class.java).setup().get()
        idleUntil { creations.selectedItems.isNotEmpty() }
        assertEquals(listOf("photo.jpg"), creations.selectedItems.map { it.name })
        // Neither press of delete starts an intent-sender request for the app's own result.
        creations.binding.animDelete.performClick()
        creations.binding.animDelete.performClick()
        assertNull(shadowOf(creations).lastIntentSenderRequest)
    }

    @Test
    fun aRunWhereNothingSucceedsReturnsHome() {
        val run = JobRun(temp.root)
        // The file holds text, so the only image cannot be decoded.
        val broken = run.image("broken.jpg", 100, 100).also { File(it.path).writeText("no image") }
        val compress = run.open(Process.Compress, CompressActivity::class.java, broken)
        compress.binding.btnNext.performClick()
        run.idle()
        compress.sizeDialog!!.binding!!.btnNext.performClick()
        val progress = run.next(ProgressActivity::class.java)
        run.runService(progress)
        // With no output, the progress screen starts home and finishes itself.
        idleUntil { shadowOf(run.app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component!!.className)
        assertTrue(progress.isFinishing)
    }
}
