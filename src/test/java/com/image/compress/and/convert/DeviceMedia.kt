package com.image.compress.and.convert

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The device's media store and scanner, which Robolectric (the host) lacks: [DeviceMediaStore]
 * keeps each inserted image as a real file under external storage (RELATIVE_PATH/DISPLAY_NAME) and
 * lists them; [AnsweringMediaScanner] answers a scan as the device's scanner does. Tests and
 * AppStart install them with [install] and `@Config(shadows = [AnsweringMediaScanner::class])`.
 */
object DeviceMedia {
    fun install(): DeviceMediaStore = Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
}

class DeviceMediaStore : ContentProvider() {
    private val rows = LinkedHashMap<Long, ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        // Robolectric's public folders lie outside its external storage, so a folder named from
        // one of them stays a whole path.
        val folder = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_PICTURES
        val dir = if (File(folder).isAbsolute) File(folder) else File(Environment.getExternalStorageDirectory(), folder)
        val file = File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "${System.nanoTime()}.png")
        row.put(MediaStore.MediaColumns.DATA, file.path)
        val id = (rows.keys.maxOrNull() ?: 0) + 1
        rows[id] = row
        val item = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        // The host hands out streams it was given per address (no file descriptors here).
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { file.parentFile?.mkdirs(); FileOutputStream(file) }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(item) { FileInputStream(file) }
        return item
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        rows[ContentUris.parseId(uri)]?.putAll(values ?: return 0) ?: return 0
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val row = rows.remove(ContentUris.parseId(uri)) ?: return 0
        File(row.getAsString(MediaStore.MediaColumns.DATA)).delete()
        return 1
    }

    /** The stored images, newest first, with the columns asked for (size and dimensions read from the file). */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        val only = uri.lastPathSegment?.toLongOrNull()
        rows.entries.reversed().filter { only == null || it.key == only }.forEach { (id, row) ->
            val file = File(row.getAsString(MediaStore.MediaColumns.DATA))
            if (!file.exists()) return@forEach
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            cursor.addRow(columns.map {
                when (it) {
                    MediaStore.MediaColumns._ID -> id
                    MediaStore.MediaColumns.SIZE -> file.length()
                    MediaStore.MediaColumns.WIDTH -> bounds.outWidth
                    MediaStore.MediaColumns.HEIGHT -> bounds.outHeight
                    MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> file.parentFile?.name
                    MediaStore.MediaColumns.ORIENTATION -> 0
                    else -> row.get(it)
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String = "image/*"
}

@Implements(MediaScannerConnection::class)
class AnsweringMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: android.content.Context, paths: Array<String>, types: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths.forEach { callback?.onScanCompleted(it, Uri.fromFile(File(it))) }
        }
    }
}
