package com.image.compress.and.convert.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import app.compress.TaskManager
import com.image.compress.and.convert.media.MediaUtils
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
class FlipJobTest {

    @Test
    fun savesTheMirroredAndTurnedImageThenOpensTheResult() {
        val store = TestMediaStore.install()
        TaskManager.process = Process.Flip
        TaskManager.doneTasks.apply { clear(); add(cameraImage(store, "beach.png", markedBitmap(400, 300))) }
        val activity = Robolectric.buildActivity(FlipActivity::class.java).setup().get()
        val screen = activity.binding
        // Waits for the image to load before any edit.
        idleUntil { screen.imageView.drawable != null }

        // Mirrored left to right, then a quarter turn to the right.
        screen.ivFlipHor.performClick()
        // The next step waits until the button is enabled again, so each edit has finished.
        idleUntil { screen.ivFlipHor.isEnabled }
        screen.ivRotateRight.performClick()
        idleUntil { screen.ivRotateRight.isEnabled }
        screen.btnNext.performClick()
        assertEquals(OutputActivity::class.java.name, confirmRename(activity).component!!.className)
        val saved = File(MediaUtils.outputDirectory(), "beach.png")
        val size = BitmapFactory.decodeFile(saved.path)
        // A quarter turn swaps 400 x 300 to 300 x 400.
        assertEquals(300, size.width)
        assertEquals(400, size.height)
        // The red top left quarter, mirrored to the top right and turned, is now at the bottom right.
        assertEquals(Color.RED, colourAt(saved, 225, 300))
        // The other quarters stay blue.
        assertEquals(Color.BLUE, colourAt(saved, 75, 300))
        assertEquals(Color.BLUE, colourAt(saved, 225, 100))
    }
}
