package com.image.compress.and.convert.ui

import android.graphics.Color
import app.compress.TaskManager
import com.image.compress.and.convert.media.MediaUtils
import app.ui.adapter.RatioViewHolder
import com.image.compress.and.convert.AnsweringMediaScanner
import com.image.compress.and.convert.TestMediaStore
import com.image.compress.and.convert.cameraImage
import com.image.compress.and.convert.colourAt
import com.image.compress.and.convert.confirmRename
import com.image.compress.and.convert.idleUntil
import com.image.compress.and.convert.markedBitmap
import com.image.compress.and.convert.model.Process
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AnsweringMediaScanner::class])
class CropJobTest {

    @Test
    fun cropsTheTurnedImageToTheChosenRatioAndOpensTheResult() {
        val store = TestMediaStore.install()
        TaskManager.process = Process.Crop
        // The only picked image is 400 x 300, with a red top-left quarter and blue elsewhere.
        TaskManager.doneTasks.apply { clear(); add(cameraImage(store, "photo.png", markedBitmap(400, 300))) }
        val activity = Robolectric.buildActivity(CropActivity::class.java).setup().get()
        val screen = activity.binding
        idleUntil { (screen.rvRatio.adapter?.itemCount ?: 0) > 0 }
        // Scrolls so that position 7, the 4:3 ratio, is bound before it is clicked.
        screen.rvRatio.scrollToPosition(7)
        idleUntil { screen.rvRatio.findViewHolderForAdapterPosition(7) != null }

        (screen.rvRatio.findViewHolderForAdapterPosition(7) as RatioViewHolder).binding.child.performClick()
        assertEquals("Crop 4:3", screen.btnNext.title)
        // Right, right, left: each tap turns, so the image ends a quarter turn to the right.
        for (button in listOf(screen.btnRight, screen.btnRight, screen.btnLeft)) {
            button.performClick()
            // The next tap waits until both buttons are back at their resting rotation, so each
            // turn has finished.
            idleUntil { screen.btnRight.rotation == 0f && screen.btnLeft.rotation == 360f }
        }
        screen.btnNext.performClick()
        assertEquals(OutputActivity::class.java.name, confirmRename(activity).component!!.className)
        val saved = File(MediaUtils.outputDirectory(), "photo.png")
        val size = android.graphics.BitmapFactory.decodeFile(saved.path)
        // Turned right, the image is 300 x 400, and a 4:3 crop across the full width is 300 x 225.
        assertEquals(300, size.width)
        assertEquals(225, size.height)
        // The red quarter, turned right, is now at the top right of the 4:3 band (rows 88 to 312 of 400).
        assertEquals(Color.RED, colourAt(saved, 225, 40))
        // The other quarters stay blue.
        assertEquals(Color.BLUE, colourAt(saved, 75, 40))
        assertEquals(Color.BLUE, colourAt(saved, 225, 180))
    }
}
