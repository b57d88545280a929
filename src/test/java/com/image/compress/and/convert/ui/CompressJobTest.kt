package com.image.compress.and.convert.ui

import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.media.fileSize
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressJobTest {
    @get:Rule val temp = TemporaryFolder()

    @Test
    fun smallHalvesEachImageAndWritesItInItsOwnFormat() {
        val run = JobRun(temp.root)
        val picked = listOf(run.image("photo.jpg", 800, 600), run.image("shot.png", 300, 200), run.image("pic.webp", 400, 400))
        val compress = run.open(Process.Compress, CompressActivity::class.java, *picked.toTypedArray())
        compress.binding.clSmall.performClick()
        compress.binding.toolbar.ivPreview.performClick()
        // Waits until the preview dialog has worked out its estimate.
        idleUntil { compress.exitDialog!!.binding!!.compressedSize.text.isNotEmpty() }
        assertEquals(picked[0].size.fileSize, compress.exitDialog!!.binding!!.originalSize.text.toString())
        compress.exitDialog!!.dismiss()
        compress.binding.btnNext.performClick()
        run.idle()
        compress.sizeDialog!!.binding!!.btnNext.performClick()
        val progress = run.next(ProgressActivity::class.java)
        run.runService(progress)
        for (media in picked) {
            val out = File(MediaUtils.outputDirectory(), media.name)
            val decoded = run.decoded(out.path)
            // Small halves each side: 800 x 600 becomes 400 x 300, and 300 x 200 becomes 150 x
            // 100.
            assertEquals(media.width / 2, decoded.outWidth)
            assertEquals(media.height / 2, decoded.outHeight)
            // The jpg extension decodes as image/jpeg; png and webp keep their names.
            assertEquals("image/" + media.name.substringAfter('.').replace("jpg", "jpeg"), decoded.outMimeType)
            // Each output must be strictly smaller than its source.
            assertTrue(out.length() < media.size)
        }
        // The progress screen shows images done out of the total.
        assertEquals("3 of 3", progress.binding.tvTotal.text.toString())
    }

    @Test
    fun aPngThatDoesNotShrinkWithResizeOffIsStillWritten() {
        val run = JobRun(temp.root)
        val png = run.image("art.png", 300, 200)
        val compress = run.open(Process.Compress, CompressActivity::class.java, png)
        // The switch is marked pressed before the click, as a touch would leave it.
        compress.binding.swResize.apply { isPressed = true; performClick() }
        compress.binding.btnNext.performClick()
        run.idle()
        compress.sizeDialog!!.binding!!.btnNext.performClick()
        run.runService(run.next(ProgressActivity::class.java))
        // With resize off, the width stays 300, and the PNG is written even though it does not
        // shrink.
        assertEquals(300, run.decoded(File(MediaUtils.outputDirectory(), png.name).path).outWidth)
    }
}
