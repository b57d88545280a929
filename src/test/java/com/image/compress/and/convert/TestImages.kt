package com.image.compress.and.convert

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import com.image.compress.and.convert.model.Media
import dialogs.RenameDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** A [width]×[height] image, blue with its top left quarter red, so that turns and mirrors show. */
fun markedBitmap(width: Int, height: Int): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.BLUE)
        // The top left quarter is red, e.g. for 64×32, x 0..31 and y 0..15.
        for (x in 0 until width / 2) for (y in 0 until height / 2) setPixel(x, y, Color.RED)
    }

/** Saves [bitmap] as a camera would (a PNG in DCIM, scanned into [store]) and gives it as the picker hands it on. */
fun cameraImage(store: TestMediaStore, name: String, bitmap: Bitmap): Media {
    // Its folder is made first, so the first image into a fresh storage can be written.
    val file = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/$name").apply { parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val uri = store.scan(file)!!
    // The id is the store's row id, taken from the URI that the scan returned.
    return Media(uri.lastPathSegment!!.toLong(), name, file.path, file.length(), bitmap.width, bitmap.height, 0, 0, uri.toString())
}

/**
 * Lets the main thread and the app's IO work run until [done] holds (a minute at most, on a busy
 * machine). The main thread runs every millisecond or so, as a device's would, so that states the
 * IO work posts one after the other (LiveData.postValue keeps only the last one not yet run) all arrive.
 */
fun idleUntil(done: () -> Boolean) {
    // Wall-clock time, because the IO work runs on real threads that looper time does not advance.
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        if (done()) return
        // A short sleep gives the background threads a turn between rounds.
        Thread.sleep(1)
    }
    throw AssertionError("timed out")
}

/** Takes the rename dialog's Next, as the user does after Crop or Save; the screen that the save starts. */
fun confirmRename(activity: Activity): Intent {
    val rename = ShadowDialog.getLatestDialog() as RenameDialog
    // The dialog's binding appears only after it is shown, so it is waited for.
    idleUntil { rename.binding != null }
    rename.binding!!.btnNext.performClick()
    idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

fun colourAt(file: File, x: Int, y: Int): Int = BitmapFactory.decodeFile(file.path).getPixel(x, y)
