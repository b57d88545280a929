package com.image.compress.and.convert.ui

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
class AdvanceJobTest {
    @get:Rule val temp = TemporaryFolder()

    @Test
    fun advanceResizesToTheTypedSizeWithTheRatioKeptOrNot() {
        val run = JobRun(temp.root)
        val picked = listOf(run.image("photo.jpg", 800, 600), run.image("pic.webp", 400, 400))
        val advance = run.open(Process.Advance, AdvanceActivity::class.java, *picked.toTypedArray())
        advance.binding.clAdvance.performClick()
        advance.binding.etWidth.setText("400")
        // With the ratio kept, width 400 on the 800 x 600 image gives height 400 * 600 / 800 =
        // 300.
        assertEquals("300", advance.binding.etHeight.text.toString())
        // With the ratio off, typing a height leaves the width as typed.
        advance.binding.cbOption.isChecked = false
        advance.binding.etHeight.setText("100")
        assertEquals("400", advance.binding.etWidth.text.toString())
        advance.binding.btnNext.performClick()
        run.idle()
        advance.advanceDialog!!.binding!!.btnNext.performClick()
        run.runService(run.next(ProgressActivity::class.java))
        val sizes = picked.map { run.decoded(File(MediaUtils.outputDirectory(), it.name).path).let { d -> d.outWidth to d.outHeight } }
        // The second image takes the same proportions: 400 * 400 / 800 = 200 wide and 400 * 100 /
        // 600 = 66.67, kept as 66, high.
        assertEquals(listOf(400 to 100, 200 to 66), sizes)
    }
}
