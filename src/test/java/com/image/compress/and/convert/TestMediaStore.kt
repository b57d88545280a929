package com.image.compress.and.convert

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * The device's MediaStore, which Robolectric (the host) lacks: the system's "media" provider as
 * one SQLite table of images whose rows name real files. A row's file opens at its path, or, for a
 * new row, at its relative path and name; a scan reads a file's name, size and dimensions into its
 * row; delete removes the files too. A delete request waits, as the system's dialog does, until it
 * is answered ([answerDeleteRequest]). [AnsweringMediaScanner] answers the app's scans through it.
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private val requested = ArrayList<Uri>()

    override fun onCreate(): Boolean {
        // An in-memory database, so each installed store starts empty.
        db = SQLiteDatabase.create(null)
        // Column names match MediaStore's, so the app's queries and inserts run unchanged.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _data TEXT, width INTEGER, " +
            "height INTEGER, _size INTEGER, orientation INTEGER DEFAULT 0, date_added INTEGER, mime_type TEXT, " +
            "relative_path TEXT, is_pending INTEGER DEFAULT 0)")
        return true
    }

    /** The selection within the row that [uri] names, if it names one, and its arguments. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        // A URI without a numeric last segment, such as the collection, uses the caller's
        // selection as is.
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection to args
        // The id's argument goes first because its ? comes first. E.g. .../media/7 with "mime_type
        // = ?" and ["image/png"] gives "_id = ? AND (mime_type = ?)" and ["7", "image/png"].
        return "_id = ?" + (selection?.let { " AND ($it)" } ?: "") to arrayOf(id.toString()) + args.orEmpty()
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        where(uri, selection, args).let { (rows, values) -> db.query("images", projection, rows, values, null, null, sort) }

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insertOrThrow("images", null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        where(uri, selection, args).let { (rows, rowArgs) -> db.update("images", values, rows, rowArgs) }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        // Files go before rows, since their paths are read from the rows.
        query(uri, arrayOf("_data"), selection, args, null).use { while (it.moveToNext()) it.getString(0)?.let { path -> File(path).delete() } }
        return where(uri, selection, args).let { (rows, values) -> db.delete("images", rows, values) }
    }

    override fun getType(uri: Uri) = "image/*"

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // A URI that matches no row fails here with IllegalStateException.
        val (path, folder, name) = query(uri, arrayOf("_data", "relative_path", "_display_name"), null, null, null)
            .use { check(it.moveToFirst()) { "no row $uri" }; Triple(it.getString(0), it.getString(1), it.getString(2)) }
        // Robolectric's public folders lie outside its storage root, so their relative paths stay whole.
        val file = path?.let(::File) ?: File(File(folder).takeIf { it.isAbsolute } ?: File(Environment.getExternalStorageDirectory(), folder), name)
            .also { update(uri, ContentValues().apply { put("_data", it.path) }, null, null) }
        // The folder may not exist yet when a new row is written.
        file.parentFile?.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /** MediaStore.scanFile, else MediaStore.createDeleteRequest: the confirmation the system would show. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // The argument is a file path. The returned URI is null when the file is no image.
        if (method == "scan_file") return Bundle().apply { putParcelable(Intent.EXTRA_STREAM, scan(File(arg!!))) }
        val clip = extras!!.getParcelable<ClipData>("clip_data")!!
        // A new request replaces any earlier one.
        requested.clear()
        for (i in 0 until clip.itemCount) requested += clip.getItemAt(i).uri
        // The intent's action is just the method name. Nothing is deleted until
        // answerDeleteRequest.
        val confirm = PendingIntent.getActivity(context, 0, Intent(method), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", confirm) }
    }

    /** The row of the image [file], added or brought up to date (the media scanner's work); null when it is no image. */
    fun scan(file: File, dateAdded: Long = file.lastModified() / 1000): Uri? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        // Only the bounds are decoded. A file that does not decode as an image leaves outWidth
        // unset, not positive.
        if (bounds.outWidth <= 0) return null
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.WIDTH, bounds.outWidth)
            put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.MIME_TYPE, bounds.outMimeType)
            put(MediaStore.MediaColumns.DATE_ADDED, dateAdded)
        }
        val row = arrayOf(file.absolutePath)
        // The update comes first, so rescanning a file keeps its row and id. A new row is inserted
        // only when no row has that path.
        if (db.update("images", values, "_data = ?", row) == 0) return insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        return db.query("images", arrayOf("_id"), "_data = ?", row, null, null, null)
            .use { it.moveToFirst(); ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }
    }

    /** The image [file] added to the store as it stands. */
    fun register(file: File, dateAdded: Long = file.lastModified() / 1000): File = file.also { scan(it, dateAdded) }

    /** An image of [width]x[height] written to [file] and added to the store, as a camera would. */
    fun add(file: File, width: Int = 40, height: Int = 30, dateAdded: Long = file.name.hashCode().toLong()): File {
        file.parentFile!!.mkdirs()
        // Blue is the low 8 bits of dateAdded, so images added with different dates differ in
        // content, e.g. 300 gives blue 44.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 120, dateAdded.toInt() and 255)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return register(file, dateAdded)
    }

    /** Whether a delete request waits for the user's answer. */
    val asking get() = requested.isNotEmpty()

    /** The user allows the pending delete request of [activity]: the files and their rows go, then the result. */
    fun answerDeleteRequest(activity: ComponentActivity) {
        // Deleted through delete(), so the files go along with their rows.
        requested.forEach { delete(it, null, null) }
        requested.clear()
        // Non-null only if the app launched the request's PendingIntent.
        val request = shadowOf(activity).lastIntentSenderRequest!!
        // RESULT_OK stands in for the user allowing the delete.
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
    }

    companion object {
        /**
         * Registered under MediaStore.AUTHORITY, so the app's resolver calls reach this store.
         */
        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        /** The user answers the last permission request of [activity], granting [granted]. */
        fun answerPermissions(activity: ComponentActivity, vararg granted: String) {
            val request = shadowOf(activity).lastRequestedPermission!!
            // Granted before the callback, so permission checks made inside it already see the
            // grant.
            shadowOf(activity.application).grantPermissions(*granted)
            // The results follow the request's order. Anything not in granted is denied.
            val results = request.requestedPermissions.map {
                if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        }
    }
}

/** The device's scanner for MediaScannerConnection.scanFile, which Robolectric only records: each file is scanned into the store and the caller told. */
@Implements(MediaScannerConnection::class)
class AnsweringMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, types: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths.forEach {
                // The result is null when no store is installed or the file is no image. The
                // callback is still told, with null.
                val scanned = context.contentResolver.call(MediaStore.AUTHORITY, "scan_file", it, null)?.getParcelable(Intent.EXTRA_STREAM, Uri::class.java)
                callback?.onScanCompleted(it, scanned)
            }
        }
    }
}
