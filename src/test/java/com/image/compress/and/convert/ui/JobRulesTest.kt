package com.image.compress.and.convert.ui

import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.media.fileSize
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.idleUntil
import dialogs.RenameDialog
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
class JobRulesTest {
    @get:Rule val temp = TemporaryFolder()

    @Test
    fun compressEstimatesFollowTheLevelAndTheResizeSwitch() {
        val run = JobRun(temp.root)
        val media = run.image("photo.jpg", 800, 600)
        val compress = run.open(Process.Compress, CompressActivity::class.java, media)
        // Small halves each side and estimates half the size: 800 x 600 becomes 400 x 300.
        assertEquals("400 x 300, " + (media.size / 2).fileSize, compress.binding.tvSmall.text.toString())
        compress.binding.swResize.apply { isPressed = true; performClick() }
        // With resize off, Medium keeps 800 x 600 and estimates 0.75 of the size.
        assertEquals("800 x 600, " + (media.size * 0.75).toLong().fileSize, compress.binding.tvMedium.text.toString())
        compress.binding.clCustom.performClick()
        compress.binding.slider.value = 35f
        // A slider value of 35 gives a scale factor of 0.35.
        assertEquals(0.35f, compress.scaleFactor)
    }

    @Test
    fun resizeValuesOfQuickAndSmart() {
        val run = JobRun(temp.root)
        val advance = run.open(Process.Advance, AdvanceActivity::class.java, run.image("pic.png", 300, 200))
        advance.binding.clQuick.performClick()
        // Quick gives 0.66 and no ratio, shown as (0, 0).
        assertEquals(0.66f to Pair(0f, 0f), advance.getResizeValue() to advance.buildResizeRatio())
        advance.binding.clSmart.performClick()
        assertEquals(0.6f to true, advance.getResizeValue() to advance.isSmartSelected)
    }

    @Test
    fun outputNamesKeepOrSetTheExtensionAndNeverOverwrite() {
        val run = JobRun(temp.root)
        val compress = run.open(Process.Compress, CompressActivity::class.java, run.image("photo.jpg", 100, 100), run.image("shot (2).png", 100, 100))
        val dir = MediaUtils.outputDirectory().apply { mkdirs() }
        // photo.webp already exists, so the webp pass must name its output photo (1).webp.
        File(dir, "photo.webp").writeText("taken")
        var names = emptyList<String>()
        for (ext in listOf("", "webp")) {
            val dialog = RenameDialog(compress, "Next", ext) { names = it.map { path -> File(path).name } }
            dialog.show()
            run.idle()
            dialog.binding!!.btnNext.performClick()
            dialog.dismiss()
            // An empty extension keeps each file's own. The input's " (2)" is dropped, and
            // shot.webp is free, so it gets no counter.
            assertEquals(if (ext == "") listOf("photo.jpg", "shot.png") else listOf("photo (1).webp", "shot.webp"), names)
        }
    }

    @Test
    fun renameNamesStayWhenTheirRowsAreRecycled() {
        val run = JobRun(temp.root)
        // Thirty rows are enough that scrolling recycles the first ones.
        val media = (1..30).map { run.image("p$it.jpg", 10, 10) }
        val compress = run.open(Process.Compress, CompressActivity::class.java, *media.toTypedArray())
        var names = emptyList<String>()
        val dialog = RenameDialog(compress, "Next", "") { names = it.map { path -> File(path).name } }
        dialog.show()
        idleUntil { dialog.binding!!.rvName.childCount > 0 }
        // Scrolling 3000 pixels pushes the early rows off screen; their names must still come back
        // unchanged.
        dialog.binding!!.rvName.scrollBy(0, 3000)
        run.idle()
        dialog.binding!!.btnNext.performClick()
        assertEquals(media.map { it.name }, names)
    }
}
