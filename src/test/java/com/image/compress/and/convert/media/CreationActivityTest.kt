package com.image.compress.and.convert.media

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.compress.TaskManager
import com.airbnb.lottie.LottieAnimationView
import com.image.compress.and.convert.R
import com.image.compress.and.convert.TestMediaStore
import com.image.compress.and.convert.TestMediaStore.Companion.answerPermissions
import com.image.compress.and.convert.idleUntil
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.HomeActivity
import com.image.compress.and.convert.ui.ViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreationActivityTest {
    @get:Rule
    val temp = TemporaryFolder()

    private lateinit var store: TestMediaStore
    private lateinit var made: List<File>

    @Before
    fun setUp() {
        store = TestMediaStore.install()
        store.add(File(temp.root, "DCIM/Camera/beach.jpg"))
        made = listOf("small.jpg", "converted.png", "cropped.jpg").mapIndexed { i, name ->
            store.add(File(getAppDirectory(), name), dateAdded = 100L + i)
        }
    }

    @After
    fun tearDown() = TaskManager.doneTasks.clear()

    private fun openCreations(): CreationActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.clCreation.performClick()
        answerPermissions(home, Manifest.permission.READ_MEDIA_IMAGES)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CreationActivity::class.java.name, next.component!!.className)
        val creations = Robolectric.buildActivity(CreationActivity::class.java, next).setup().get()
        // Waits until the grid holds the three app images and the overlay has faded fully to zero
        // alpha.
        idleUntil { cells(creations).size == 3 && creations.binding.overlay.alpha == 0f }
        return creations
    }

    /** The grid's cells, newest first, with the file each shows. */
    private fun cells(creations: CreationActivity): List<Pair<String, View>> {
        val grid: RecyclerView = creations.binding.rvImage
        return (0 until grid.childCount).map { grid.getChildAt(it) }.map {
            (creations.adapter!!.currentList[grid.getChildViewHolder(it).bindingAdapterPosition] as Media).name to it
        }
    }

    private fun tap(creations: CreationActivity, name: String) {
        cells(creations).first { it.first == name }.second.performClick()
        // Waits for the select animation to stop, so its frame is settled before anything reads
        // it.
        idleUntil { !creations.binding.animSelect.isAnimating }
    }

    private fun tap(button: LottieAnimationView) {
        button.performClick()
        idleUntil { !button.isAnimating }
    }

    @Test
    fun myCreationsListsTheAppsImagesOpensOneAndDeletesTheMarkedOnes() {
        val creations = openCreations()
        assertEquals(listOf("cropped.jpg", "converted.png", "small.jpg"), cells(creations).map { it.first })

        tap(creations, "converted.png")
        val view = shadowOf(creations).nextStartedActivity
        assertEquals(ViewActivity::class.java.name, view.component!!.className)
        assertEquals(made[1].path, view.getStringExtra("path"))

        // Delete with nothing marked enters select mode and shows the hint; it deletes nothing.
        tap(creations.binding.animDelete)
        assertTrue(creations.binding.animSelect.isShown)
        assertEquals(creations.getString(R.string.creation_select_hint), ShadowToast.getTextOfLatestToast())
        tap(creations, "small.jpg")
        tap(creations, "cropped.jpg")
        tap(creations.binding.animDelete)
        // The store answers the system's delete confirmation; without that answer the files would
        // stay.
        store.answerDeleteRequest(creations)
        idleUntil { cells(creations).size == 1 }

        assertEquals(listOf("converted.png"), cells(creations).map { it.first })
        // made holds small, converted and cropped in that order, so only converted.png is left.
        assertEquals(listOf(false, true, false), made.map { it.exists() })
        assertEquals(creations.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast())
        assertFalse(creations.binding.animSelect.isShown)
        assertTrue(TaskManager.doneTasks.isEmpty())
    }

    @Test
    fun selectAllMarksEveryImageThenNoneAndBackLeavesSelectMode() {
        val creations = openCreations()
        tap(creations.binding.animDelete)
        // A second Delete with nothing marked still only shows the hint.
        tap(creations.binding.animDelete)
        assertEquals(creations.getString(R.string.creation_select_hint), ShadowToast.getTextOfLatestToast())

        tap(creations.binding.animSelect)
        assertEquals(3, TaskManager.doneTasks.size)
        // The frame follows the marks: unmarking one image moves it to 17, and marking it again
        // brings it back to 27.
        assertEquals(27, creations.binding.animSelect.frame)
        tap(creations, "small.jpg")
        assertEquals(17, creations.binding.animSelect.frame)
        tap(creations, "small.jpg")
        assertEquals(27, creations.binding.animSelect.frame)
        tap(creations.binding.animSelect)
        assertTrue(TaskManager.doneTasks.isEmpty())

        tap(creations, "small.jpg")
        // The first back leaves select mode and drops the marks. Only the second back finishes the
        // screen.
        creations.onBackPressedDispatcher.onBackPressed()
        assertFalse(creations.adapter!!.selectionMode)
        assertTrue(TaskManager.doneTasks.isEmpty())
        assertFalse(creations.isFinishing)
        creations.onBackPressedDispatcher.onBackPressed()
        assertTrue(creations.isFinishing)
    }
}
