package com.image.compress.and.convert

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * The device's media store, which Robolectric lacks (a stand-in for the host, not the app's code):
 * a content provider under the "media" authority that keeps the image rows in an in-memory SQLite
 * table. Queries, inserts, updates and deletes on any media URI go to that table; a scan
 * (MediaStore.scanFile, MediaScannerConnection) reads the file's name, size and dimensions into
 * its row; a row's file opens at its path, or, for a new row, at its relative path and name. Register it with `Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")`.
 */
class MediaStoreStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT, " +
                "_size INTEGER, width INTEGER, height INTEGER, orientation INTEGER DEFAULT 0, date_added INTEGER, " +
                "date_modified INTEGER, datetaken INTEGER, mime_type TEXT, bucket_id INTEGER, bucket_display_name TEXT, " +
                "relative_path TEXT, is_pending INTEGER DEFAULT 0)"
        )
        return true
    }

    private fun where(uri: Uri, selection: String?) =
        if (idOf(uri) == null) selection else "_id = ${idOf(uri)}" + (selection?.let { " AND ($it)" } ?: "")

    private fun idOf(uri: Uri) = uri.lastPathSegment?.toLongOrNull()

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        db.query("files", projection, where(uri, selection), args, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insertOrThrow("files", null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("files", values, where(uri, selection), args)

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", where(uri, selection), args)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val (path, folder, name) = db.query("files", arrayOf("_data", "relative_path", "_display_name"), where(uri, null), null, null, null, null)
            .use { check(it.moveToFirst()) { "no row $uri" }; Triple(it.getString(0), it.getString(1), it.getString(2)) }
        // Robolectric's public folders lie outside its storage root, so their relative paths stay absolute.
        val file = path?.let(::File) ?: File(File(folder).takeIf { it.isAbsolute } ?: File(Environment.getExternalStorageDirectory(), folder), name).also {
            it.parentFile?.mkdirs()
            update(uri, ContentValues().apply { put("_data", it.path) }, null, null)
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? = null

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "scan_file" || arg == null) return null
        return Bundle().apply { putParcelable(Intent.EXTRA_STREAM, scan(File(arg))) }
    }

    /** Adds or refreshes the row of the image [file]; null when it is no image. */
    private fun scan(file: File): Uri? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (!file.isFile || bounds.outWidth <= 0) return null
        val values = ContentValues().apply {
            put("_data", file.absolutePath)
            put("_display_name", file.name)
            put("_size", file.length())
            put("width", bounds.outWidth)
            put("height", bounds.outHeight)
            put("date_added", file.lastModified() / 1000)
            put("date_modified", file.lastModified() / 1000)
            put("mime_type", bounds.outMimeType)
            put("bucket_id", file.parent.hashCode())
            put("bucket_display_name", file.parentFile?.name)
        }
        db.delete("files", "_data = ?", arrayOf(file.absolutePath))
        return insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}
