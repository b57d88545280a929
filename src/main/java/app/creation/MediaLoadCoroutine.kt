/*
 * Reads image rows from the device media store into a list of Media, newest first. The list can be
 * limited to paths under the app directory. load builds the query, walks the cursor once and maps
 * each usable row. The Context extension below creates a loader and runs it. load never switches
 * dispatcher, so the query runs on whatever thread the calling coroutine uses. A null collection
 * URI or a null cursor gives an empty list.
 */
package app.creation

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import app.collections.ArrayUtils
import strings.StringUtils
import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.model.Media
import java.io.File

class MediaLoadCoroutine(
    private val folderFilter: Boolean,
    private val context: Context,
) {

    suspend fun load(): MutableList<Media> {
        val items = mutableListOf<Media>()
        val collection = MediaUtils.getExternalContentUri()
        if ((collection != null)) {
            // With the filter on, the DATA column is matched with LIKE against the app directory
            // followed by %, which is a prefix match. Example: for the directory /x/App, the path
            // /x/App/a.jpg matches.
            val selection = if (folderFilter) {
                "${MediaStore.Images.Media.DATA} like ?"
            } else {
                null
            }
            val selectionArgs = if (folderFilter) {
                arrayOf("${MediaUtils.getAppDirectory()}%")
            } else {
                null
            }
            // DATE_ADDED descending puts the most recently added images first in the returned
            // list.
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
            // use closes the cursor when the block ends, even if a lookup throws.
            // getColumnIndexOrThrow throws IllegalArgumentException if the projection from
            // MediaUtils lacks any of these columns.
            context.contentResolver?.query(
                collection,
                MediaUtils.getProjectionColumns(),
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                val heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                val dateColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                // Not every provider exposes an orientation column
                val orientationColumn = if (ArrayUtils.contains(
                        cursor.columnNames,
                        MediaStore.Images.Media.ORIENTATION
                    )
                ) {
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
                } else {
                    -1
                }
                while (cursor.moveToNext()) {
                    // Rows without a path are skipped before any other column is read.
                    val path = cursor.getString(pathColumn) ?: continue
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val dateAdded = cursor.getLong(dateColumn)
                    val width = cursor.getInt(widthColumn)
                    val height = cursor.getInt(heightColumn)
                    val orientation =
                        if (orientationColumn != -1) cursor.getInt(orientationColumn) else -1
                    // The content URI is the standard external images URI with the row id
                    // appended, so id 42 gives a URI ending in /42.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )
                    // Zero-byte entries are left out. Other rows get -1 as orientation when that
                    // column is absent. A null display name falls back to the text after the last
                    // separator, so /storage/emulated/0/Pictures/a.jpg gives a.jpg.
                    if (size != 0L) {
                        items.add(
                            Media(
                                id = id,
                                name = name ?: StringUtils.afterLast(path, File.separator),
                                path = path,
                                size = size,
                                width = width,
                                height = height,
                                orientation = orientation,
                                date = dateAdded,
                                contentUri = uri.toString()
                            )
                        )
                    }
                }

            }
        }
        return items
    }
}

/** The images on the device (only the app's own folder with [folderFilter]), newest first. */
suspend fun Context.MediaLoadCoroutine(folderFilter: Boolean): MutableList<Media> =
    MediaLoadCoroutine(folderFilter, this).load()
