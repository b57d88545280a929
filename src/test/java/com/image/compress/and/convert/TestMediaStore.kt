package com.image.compress.and.convert

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The device's MediaStore for tests (the system's "media" provider): one SQLite table of images
 * whose rows name real files. A delete request waits, as the system's dialog does, until the test
 * answers it ([answerDeleteRequest]).
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private val requested = ArrayList<Uri>()

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _data TEXT, " +
            "width INTEGER, height INTEGER, _size INTEGER, orientation INTEGER, date_added INTEGER)")
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("images", projection, selection, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("images", null, values))

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        db.delete("images", "_id = ?", arrayOf(ContentUris.parseId(uri).toString()))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri) = "image/jpeg"

    /** MediaStore.createDeleteRequest: the confirmation the system would show. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val clip = extras!!.getParcelable<ClipData>("clip_data")!!
        requested.clear()
        for (i in 0 until clip.itemCount) requested += clip.getItemAt(i).uri
        val confirm = PendingIntent.getActivity(context, 0, Intent(method), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", confirm) }
    }

    /** An image of [width]x[height] written to [file] and added to the store, as a camera would. */
    fun add(file: File, width: Int = 40, height: Int = 30, dateAdded: Long = file.name.hashCode().toLong()): File {
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 120, dateAdded.toInt() and 255)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return register(file, dateAdded)
    }

    /** The image [file] added to the store as it stands (the media scanner's work). */
    fun register(file: File, dateAdded: Long = file.lastModified() / 1000): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.WIDTH, bounds.outWidth)
            put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.ORIENTATION, 0)
            put(MediaStore.MediaColumns.DATE_ADDED, dateAdded)
        }
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        return file
    }

    /** Whether a delete request waits for the user's answer. */
    val asking get() = requested.isNotEmpty()

    /** The user allows the pending delete request of [activity]: the files and their rows go, then the result. */
    fun answerDeleteRequest(activity: ComponentActivity) {
        for (uri in requested) {
            query(uri, arrayOf("_data"), "_id = ?", arrayOf(ContentUris.parseId(uri).toString()), null).use {
                if (it.moveToFirst()) File(it.getString(0)).delete()
            }
            delete(uri, null, null)
        }
        requested.clear()
        val request = shadowOf(activity).lastIntentSenderRequest!!
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
    }

    companion object {
        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        /** The user answers the last permission request of [activity], granting [granted]. */
        fun answerPermissions(activity: ComponentActivity, vararg granted: String) {
            val request = shadowOf(activity).lastRequestedPermission!!
            shadowOf(activity.application).grantPermissions(*granted)
            val results = request.requestedPermissions.map {
                if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        }

        /** Lets the main thread and the app's IO work run until [done] holds (a minute at most, on a busy machine). */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                if (done()) return
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }
    }
}
