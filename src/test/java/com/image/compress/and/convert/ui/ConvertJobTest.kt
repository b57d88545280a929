package com.image.compress.and.convert.ui

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.model.Process
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConvertJobTest {
    @get:Rule val temp = TemporaryFolder()

    @Test
    fun webpTurnsEachImageIntoWebpOfTheSameSize() {
        val run = JobRun(temp.root)
        val picked = listOf(run.image("photo.jpg", 640, 480), run.image("shot.png", 300, 200))
        val convert = run.open(Process.Convert, ConvertActivity::class.java, *picked.toTypedArray())
        val formats = convert.binding.rvFormat
        // A measure and layout pass creates the format rows; without it the holder at position 3
        // would be null.
        formats.measure(0, 0); formats.layout(0, 0, 1000, 400)
        formats.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("Convert images to WEBP", convert.binding.btnNext.title)
        convert.binding.btnNext.performClick()
        run.idle()
        convert.loadingDialog!!.binding!!.btnNext.performClick()
        run.runService(run.next(ProgressActivity::class.java))
        for (media in picked) {
            // The output keeps the base name and takes .webp, so shot.png becomes shot.webp.
            val out = File(MediaUtils.outputDirectory(), media.name.substringBefore('.') + ".webp")
            val decoded = run.decoded(out.path)
            assertEquals("image/webp", decoded.outMimeType)
            // Converting never resizes: each output keeps its source's width and height.
            assertEquals(media.width to media.height, decoded.outWidth to decoded.outHeight)
        }
    }
}
