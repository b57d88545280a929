package com.image.compress.and.convert.media

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.compress.TaskManager
import com.image.compress.and.convert.R
import com.image.compress.and.convert.TestMediaStore
import com.image.compress.and.convert.TestMediaStore.Companion.answerPermissions
import com.image.compress.and.convert.idleUntil
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.ui.CompressActivity
import com.image.compress.and.convert.ui.CropActivity
import com.image.compress.and.convert.ui.HomeActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickerActivityTest {
    @get:Rule
    val temp = TemporaryFolder()

    private lateinit var store: TestMediaStore
    private lateinit var beach: File
    private lateinit var dog: File
    private lateinit var receipt: File

    @Before
    fun setUp() {
        store = TestMediaStore.install()
        beach = store.add(File(temp.root, "DCIM/Camera/beach.jpg"), 64, 48)
        dog = store.add(File(temp.root, "DCIM/Camera/dog.jpg"), 32, 32)
        receipt = store.add(File(temp.root, "Pictures/Scans/receipt.jpg"), 20, 60)
    }

    @After
    fun tearDown() {
        TaskManager.doneTasks.clear()
        // doneTasks and selectedMedia are static, so they are cleared after each test.
        PickerActivity.selectedMedia.clear()
    }

    /** Home's tile, asked media access, then the picker on the store's images. */
    private fun openPicker(tile: (HomeActivity) -> View): PickerActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tile(home).performClick()
        answerPermissions(home, Manifest.permission.READ_MEDIA_IMAGES)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PickerActivity::class.java.name, next.component!!.className)
        val picker = Robolectric.buildActivity(PickerActivity::class.java, next).setup().get()
        // The images sit in two parent folders, Camera and Scans, so the folder list settles at
        // two rows.
        idleUntil { rows(picker.getAllFragment()?.binding?.rvFolder).size == 2 }
        return picker
    }

    /**
     * A hidden or null list gives no rows, so waits on the row count keep polling rather than
     * failing.
     */
    private fun rows(list: RecyclerView?): List<View> =
        list?.takeIf { it.isShown }?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } ?: emptyList()

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    private fun folderNames(picker: PickerActivity) = rows(picker.getAllFragment()!!.binding.rvFolder).map { text(it, R.id.name) }

    /** The images shown in [list], by file name. */
    private fun shown(list: RecyclerView?): List<String> =
        rows(list).map { (items(list!!)[list.getChildViewHolder(it).bindingAdapterPosition] as Media).name }

    private fun items(list: RecyclerView) = (list.adapter as ListAdapter<*, *>).currentList

    private fun tap(list: RecyclerView, name: String) {
        // If the name is missing the index is -1, and !! fails when no row is laid out for that
        // position.
        val position = items(list).indexOfFirst { (it as Media).name == name }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { true }
    }

    private fun search(picker: PickerActivity, query: String) {
        picker.binding.etSearch.setText(query)
        // The search result is checked only after the progress indicator has gone.
        idleUntil { !picker.binding.progress.isShown }
    }

    @Test
    fun compressTilePicksFromAFolderAndOpensCompressWithTheSelection() {
        val picker = openPicker { it.binding.clCompress }
        // The tile sets the process before the picker opens.
        assertEquals(Process.Compress, TaskManager.process)
        val folders = picker.getAllFragment()!!.binding

        folders.rvFolder.getChildAt(folderNames(picker).indexOf("Camera")).performClick()
        idleUntil { shown(folders.rvImage).size == 2 }
        tap(folders.rvImage, "dog.jpg")
        tap(folders.rvImage, "beach.jpg")
        picker.binding.tvDone.performClick()

        val next = shadowOf(picker).nextStartedActivity
        assertEquals(CompressActivity::class.java.name, next.component!!.className)
        // The selection keeps tap order: dog.jpg was tapped first, then beach.jpg.
        assertEquals(listOf(dog.path, beach.path), TaskManager.doneTasks.map { it.path })
    }

    @Test
    fun foldersGroupTheImagesByFolderWithCountAndTotalSize() {
        val picker = openPicker { it.binding.clConvert }
        val rows = rows(picker.getAllFragment()!!.binding.rvFolder)

        assertEquals(listOf("Camera", "Scans"), rows.map { text(it, R.id.name) })
        assertEquals(listOf("(2)", "(1)"), rows.map { text(it, R.id.count) })
        // A folder's size is the sum of its files' lengths; Camera is beach plus dog.
        assertEquals(listOf(formatFileSize(beach.length() + dog.length()), formatFileSize(receipt.length())),
            rows.map { text(it, R.id.size) })
    }

    @Test
    fun cropTakesOneImageAndDoneWithoutOneSaysSo() {
        val picker = openPicker { it.binding.clCrop }
        shadowOf(picker).clearNextStartedActivities()
        picker.binding.tvDone.performClick()
        // Done with nothing picked shows this toast and starts nothing.
        assertEquals(picker.getString(R.string.app_please_finish_a_process_first), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(picker).nextStartedActivity)

        picker.binding.tvAll.performClick()
        val all = picker.getAlbumFragment()!!.binding.root
        idleUntil { shown(all).size == 3 }
        tap(all, "receipt.jpg")
        // Crop keeps a single pick: tapping dog.jpg replaces receipt.jpg, and tapping it again
        // unpicks it.
        tap(all, "dog.jpg")
        assertEquals(listOf(dog.path), TaskManager.doneTasks.map { it.path })
        tap(all, "dog.jpg")
        assertTrue(TaskManager.doneTasks.isEmpty())
        tap(all, "beach.jpg")

        picker.binding.tvDone.performClick()
        assertEquals(CropActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        assertEquals(listOf(beach.path), TaskManager.doneTasks.map { it.path })
    }

    @Test
    fun searchFiltersFoldersTheOpenFolderAndAllImagesByName() {
        val picker = openPicker { it.binding.clFlip }
        val folders = picker.getAllFragment()!!.binding
        search(picker, "sCa")
        idleUntil { folderNames(picker) == listOf("Scans") }
        // An empty query brings back both folders.
        search(picker, "")
        idleUntil { folderNames(picker).size == 2 }

        folders.rvFolder.getChildAt(folderNames(picker).indexOf("Camera")).performClick()
        idleUntil { shown(folders.rvImage).size == 2 }
        search(picker, "DOG")
        idleUntil { shown(folders.rvImage) == listOf("dog.jpg") }

        picker.binding.tvAll.performClick()
        // The extension is part of the name, so ".jpg" matches all three images.
        search(picker, ".jpg")
        idleUntil { shown(picker.getAlbumFragment()!!.binding.root).size == 3 }
        search(picker, "zebra")
        idleUntil { shown(picker.getAlbumFragment()!!.binding.root).isEmpty() }
        // When nothing matches, the toast names the query.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("zebra"))
    }

    @Test
    fun backLeavesTheAllPageThenTheOpenFolderThenThePicker() {
        val picker = openPicker { it.binding.clAdvance }
        val folders = picker.getAllFragment()!!.binding
        folders.rvFolder.getChildAt(0).performClick()
        idleUntil { shown(folders.rvImage).isNotEmpty() }
        picker.binding.tvAll.performClick()
        idleUntil { picker.binding.viewPager.currentItem == 1 }

        // Back closes the All page first. Cancel then closes the open folder, and only a further
        // back finishes the picker.
        picker.onBackPressedDispatcher.onBackPressed()
        idleUntil { picker.binding.viewPager.currentItem == 0 }
        assertTrue(folders.rvImage.isShown)
        picker.binding.tvCancel.performClick()
        idleUntil { folders.rvFolder.isShown }
        assertFalse(folders.rvImage.isShown)
        assertFalse(picker.isFinishing)
        picker.onBackPressedDispatcher.onBackPressed()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun partialAccessRefreshAsksAgainAndReloads() {
        // Granting only the user-selected permission gives partial access, which shows the refresh
        // icon.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // The process is set here because the picker is opened without a Home tile.
        TaskManager.process = Process.Compress
        val picker = Robolectric.buildActivity(PickerActivity::class.java, Intent()).setup().get()
        idleUntil { folderNames(picker).size == 2 }
        assertTrue(picker.binding.ivRefresh.isShown)

        // cat.jpg is added after the first load, so it appears only once the refresh queries
        // again. Folders come back in name order.
        store.add(File(temp.root, "Download/cat.jpg"))
        picker.binding.ivRefresh.performClick()
        answerPermissions(picker, Manifest.permission.READ_MEDIA_IMAGES)
        idleUntil { folderNames(picker) == listOf("Camera", "Download", "Scans") }
        // With full access granted, the refresh icon hides.
        assertFalse(picker.binding.ivRefresh.isShown)
    }
}
