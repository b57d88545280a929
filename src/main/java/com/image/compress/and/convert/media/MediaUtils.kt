/*
 * Helpers for images in the platform media store. They choose query columns by API level, delete
 * the files of TaskManager.doneTasks, and build paths, display sizes and unique file names.
 * deleteMedia reads TaskManager.doneTasks, while deselectMedia removes entries from it and clears
 * the matching PickerActivity.media item. The MediaUtils object only forwards to the top-level
 * functions so callers can name them through one holder.
 */
package com.image.compress.and.convert.media

import android.app.Activity
import android.app.RecoverableSecurityException
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.net.toUri
import com.image.compress.and.convert.ui.HomeActivity
import app.compat.isAndroidQOrLater
import app.compat.isAndroidROrLater
import app.compress.TaskManager
import app.creation.NoOpScanListener as ScanCompletedListener
import java.io.File
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

@JvmField
val SIZE_UNITS = arrayOf("B", "KB", "MB", "GB")

/**
 * Android Q and later add ORIENTATION before DATE_ADDED, so DATE_ADDED is at index 7 there and at
 * index 6 below Q; read columns by name, not by position.
 */
fun getProjectionColumns(): Array<String> = when {
    isAndroidQOrLater() -> arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.ORIENTATION,
        MediaStore.MediaColumns.DATE_ADDED
    )
    else -> arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED
    )
}

@Suppress("DEPRECATION")
fun Activity.deleteMedia(launcher: ActivityResultLauncher<IntentSenderRequest>, onDeleted: () -> Unit) {
    // On R and later, one system delete request covers every done task, and the user confirms it
    // through the launcher; onDeleted is not called on this path.
    if (isAndroidROrLater()) {
        val intent = MediaStore.createDeleteRequest(
            contentResolver,
            TaskManager.doneTasks.map { it.contentUri.toUri() }
        )
        launcher.launch(IntentSenderRequest.Builder(intent).build())
    } else {
        // Below R, each file is first deleted directly, and only the paths that fail fall back to
        // the content resolver.
        val success = mutableListOf<String>()
        val failed = mutableListOf<Pair<String, Uri>>()
        TaskManager.doneTasks.forEach {
            if (File(it.path).delete()) success += it.path
            else failed += (it.path to it.contentUri.toUri())
        }
        if (failed.isNotEmpty()) {
            val resolver = contentResolver
            val iterator = failed.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                try {
                    // resolver.delete returns the number of rows removed, and only exactly 1
                    // counts as success; the item leaves failed through the iterator, which keeps
                    // the loop valid while the list shrinks.
                    if (resolver.delete(item.second, null, null) == 1) {
                        success += item.first
                        iterator.remove()
                    }
                } catch (error: SecurityException) {
                    // On Q, a RecoverableSecurityException carries a permission prompt, which is
                    // launched for that item; the item stays in failed, so onDeleted is not
                    // called. Other SecurityExceptions are dropped the same way.
                    if (isAndroidQOrLater() && error is RecoverableSecurityException) {
                        launcher.launch(IntentSenderRequest.Builder(error.userAction.actionIntent.intentSender).build())
                    }
                }
            }
        }
        // Scans the removed paths so the media store can update its entries for them; passing null
        // means no MIME types are given.
        if (success.isNotEmpty()) MediaScannerConnection.scanFile(this, success.toTypedArray(), null, ScanCompletedListener())
        // onDeleted runs only when every done task was removed, by either the file delete or the
        // resolver delete.
        if (failed.isEmpty()) onDeleted()
    }
}

/**
 * Returns null instead of throwing if the volume lookup raises IllegalArgumentException.
 */
fun getExternalContentUri(): Uri? {
    return try {
        if (isAndroidQOrLater()) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    } catch (error: IllegalArgumentException) {
        null
    }
}

fun getAppDirectory(): File {
    // On R and later the folder sits under the public Pictures directory; below R it sits directly
    // under the external storage root.
    return if (isAndroidROrLater()) File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Image Compressor - Converter")
    else File(Environment.getExternalStorageDirectory(), "Image Compressor - Converter")
}

/**
 * For a directory, this keeps the last segment, so "/x/Pictures/Album" gives "Album". For a file,
 * it drops the extension, so "/x/a/photo.jpg" gives "/x/a/photo"; a name with no dot is returned
 * whole.
 */
fun normalizePath(path: String, isDir: Boolean): String = when {
    isDir -> path.substringAfterLast(File.separator)
    else -> trimTrailingSeparator(path).substringBeforeLast(".")
}

fun trimTrailingSeparator(path: String): String = path.removeSuffix(File.separator)

// Returns the file path stored for the first matching row, or null if it is missing or the file does not exist
fun HomeActivity.queryDataPath(uri: Uri, selection: String?, args: Array<String>?): String? {
    // A failed query and a null cursor both end in null.
    val cursor = try {
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)
    } catch (error: Exception) {
        null
    } ?: return null
    return try {
        cursor.use {
            if (!it.moveToFirst()) return@use null
            val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index == -1) return@use null
            // An empty stored path counts as missing, just like a path whose file is gone.
            it.getString(index)?.takeIf(String::isNotEmpty)?.takeIf { path -> File(path).exists() }
        }
    } catch (error: Exception) {
        null
    }
}

fun getPathInExternalStorage(path: String): String {
    // With root "/storage/emulated/0", "/storage/emulated/0/Pictures/x/" becomes "Pictures/x"; a
    // path without that prefix is returned unchanged apart from a trailing separator.
    val prefix = Environment.getExternalStorageDirectory().absolutePath + File.separator
    return trimTrailingSeparator(path.substringAfter(prefix))
}

fun deselectMedia(id: Long) {
    // removeIf needs API 24. Below that, the iterator removes only the first task with this id,
    // while removeIf removes every match.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        val iterator = TaskManager.doneTasks.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == id) {
                iterator.remove()
                break
            }
        }
    } else {
        TaskManager.doneTasks.removeIf { it.id == id }
    }
    // Also clears the selection flag on the first picker item with this id, if there is one.
    val item = PickerActivity.media.find { it.id == id }
    item?.selected = false
}

fun formatFileSize(bytes: Long): String {
    // Zero and negative sizes both give "0 KB".
    if (bytes <= 0L) return "0 KB"
    // The unit index is the integer part of the base-1024 logarithm. For 1536 bytes, 1.058 gives
    // 1, so the result is "1.50 KB"; 1023 bytes gives 0 and "1023.00 B".
    val digit = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
    return "%.2f %s".format(Locale.US, bytes / 1024.0.pow(digit.toDouble()), SIZE_UNITS[digit])
}

/**
 * The first free name wins, trying "photo.jpg", then "photo (1).jpg", then "photo (2).jpg", and so
 * on.
 */
fun uniqueFilePath(directory: File, name: String, extension: String): String {
    var mediaFile = File(directory, "$name.$extension")
    var count = 1
    while (mediaFile.exists()) {
        mediaFile = File(directory, "$name ($count).$extension")
        count++
    }
    return mediaFile.path
}

/**
 * Both normalizePath functions would compile to the JVM signature normalizePath(String, boolean),
 * so this one needs its own JVM name.
 */
@JvmName("normalizedPath")
fun String.normalizePath(isDir: Boolean) = normalizePath(this, isDir)

/** The folder part of a file path, for display. */
fun String.toDisplayPath() = trimTrailingSeparator(this).substringBeforeLast(File.separator)

/** The helpers above for callers that name them through MediaUtils. */
object MediaUtils {
    @JvmField
    val SIZE_UNITS = com.image.compress.and.convert.media.SIZE_UNITS
    // Returns the same array instance as SIZE_UNITS.
    val sizeUnits get() = SIZE_UNITS
    fun outputDirectory() = getAppDirectory()

    fun getProjectionColumns() = com.image.compress.and.convert.media.getProjectionColumns()
    fun getExternalContentUri() = com.image.compress.and.convert.media.getExternalContentUri()
    fun getImagesCollectionUri() = getExternalContentUri()
    fun getAppDirectory() = com.image.compress.and.convert.media.getAppDirectory()
    fun normalizePath(path: String, isDir: Boolean) = com.image.compress.and.convert.media.normalizePath(path, isDir)
    fun getPathInExternalStorage(path: String) = com.image.compress.and.convert.media.getPathInExternalStorage(path)
    fun formatFileSize(bytes: Long) = com.image.compress.and.convert.media.formatFileSize(bytes)
    fun formatSize(bytes: Long) = formatFileSize(bytes)
    fun uniqueFilePath(directory: File, name: String, extension: String) =
        com.image.compress.and.convert.media.uniqueFilePath(directory, name, extension)

    fun queryDataPath(activity: HomeActivity, uri: Uri, selection: String?, args: Array<String>?) =
        activity.queryDataPath(uri, selection, args)

    // Wraps onDeleted in a lambda so a callback with any return type fits the Unit-returning
    // parameter.
    fun deleteMedia(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>, onDeleted: () -> Any?) =
        activity.deleteMedia(launcher) { onDeleted() }

    /** The MediaStore RELATIVE_PATH of the folder that holds [path], such as "Pictures/images". */
    fun getRelativePath(path: String) = getPathInExternalStorage(File(path).parent ?: "")
}

/** This many bytes as a readable size (see [formatFileSize]). */
val Long.fileSize: String get() = formatFileSize(this)
