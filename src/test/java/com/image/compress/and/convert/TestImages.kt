package com.image.compress.and.convert

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import com.image.compress.and.convert.model.Media
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A [width]×[height] image, blue with its top left quarter red, so that turns and mirrors show. */
fun markedBitmap(width: Int, height: Int): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.BLUE)
        for (x in 0 until width / 2) for (y in 0 until height / 2) setPixel(x, y, Color.RED)
    }

/** Saves [bitmap] as a camera would (a PNG in the media store's DCIM) and gives it as the picker hands it on. */
fun cameraImage(name: String, bitmap: Bitmap): Media {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
    })!!
    resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val path = resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
    return Media(uri.lastPathSegment!!.toLong(), name, path, File(path).length(), bitmap.width, bitmap.height, 0, 0, uri.toString())
}

/** Runs the main looper (and lets background work go on) until [done], at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

fun colourAt(file: File, x: Int, y: Int): Int = BitmapFactory.decodeFile(file.path).getPixel(x, y)
