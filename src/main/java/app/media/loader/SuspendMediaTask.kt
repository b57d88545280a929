/*
 * Independent helpers cover four jobs: a blocking HTTP read of a review URL, a MediaStore image
 * query into Media objects, builder-based edits that return new zzfrz values, and checks on
 * Preferences keys, lifecycle state and store versions. The class holds no fields, so the methods
 * share no state and need no call order. The only side effect outside a return value is
 * fetchReview writing core.lastValue.
 */
package app.media.loader

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleBoundScope
import com.google.android.gms.internal.ads.zzfrv
import com.google.android.gms.internal.ads.zzfrx
import com.google.android.gms.internal.ads.zzfrz
import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.model.Media
import com.lorravel.ads.helper.Core
import app.compat.UiHelpers
import app.migration.MigrationKeys
import androidx.datastore.preferences.core.Preferences
import app.text.StringUtils
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.ArrayList

open class SuspendMediaTask {
    /**
     * Blocking GET that returns the whole body only for status 200, and null for any other status,
     * exception or Error.
     */
    fun fetchReview (urlString: String, core:Core):String? {
        try {
            val urls = StringUtils.split(urlString, arrayOf("/storage/"))
            // The endpoint joins the part before "/storage/", the fixed app-review path and the
            // following segment, so parts a and b/c give a/api/v3/app-review/b; fewer than two
            // parts make urls[1] throw, the catch only logs, and lastValue keeps its old value.
            val endPoint ="${urls[0]}/api/v3/app-review/${StringUtils.substringBefore(urls[1], "/") }"
            core.lastValue = endPoint
        }catch (e:Exception) { e.printStackTrace() }
        //opening a URL Connection.
        var urlConnection: HttpURLConnection? = null
        var response: String? = null
        try {
            //Creates the URL from the given string
            val url = URL(urlString)
            //Initializes url connection
            urlConnection = url.openConnection() as HttpURLConnection
            // optional default is GET
            urlConnection.requestMethod = "GET"
            //time out
            urlConnection.connectTimeout = 8000
            // Connect and read each give up after 8 seconds, and the timeout is caught below as an
            // Exception.
            urlConnection.readTimeout = 8000
            //connect
            urlConnection.connect()
            //checking response code
            val responseCode = urlConnection.responseCode
            if (responseCode == 200) {
                //Read the InputStream and Append all the response into a string
                val sb = StringBuilder()
                val br = BufferedReader(InputStreamReader(urlConnection.inputStream))
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                br.close()
                response = sb.toString()
            } else { response = null }
            // The finally block still disconnects after this return.
            return response
        } catch (e: Error) { e.printStackTrace()
        } catch (e: Exception) { e.printStackTrace() } finally { urlConnection?.disconnect() }
        return null
    }
    /**
     * Only hands the Preferences to applyBlock; anything the block throws reaches the caller
     * unchanged.
     */
    suspend fun recordEvent (recorder: Preferences, applyBlock:(Preferences)->Unit) {
        applyBlock(recorder)
    }


    suspend fun launchCollector (receiver: CoroutineScope, scope: Any) {
        // The captured value is never used; this body always fails with a NullPointerException.
        throw NullPointerException()
    }

    /**
     * projection holds file paths matched against the DATA column rather than column names, and an
     * empty array returns all images, newest first by date_added.
     */
    suspend fun queryImages(projection: Array<String>, context: Context): ArrayList<Media> {
        var uri: Uri? = null
        try {
            // If the URI lookup throws IllegalArgumentException, uri stays null and an empty list
            // is returned.
            uri = if (UiHelpers.isAndroidQOrLater()) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        } catch (ignored: IllegalArgumentException) {
        }
        val list = ArrayList<Media>()
        if (uri != null) {
            val selection: String? = if (projection.isEmpty()) {
                null
            } else {
                val selectionArgs = StringBuilder()
                // One placeholder per path, so three paths give DATA IN (?,?,?) and the paths are
                // bound as arguments instead of being spliced into the SQL.
                projection.forEachIndexed { index, name ->
                    if (index > 0) selectionArgs.append(",")
                    selectionArgs.append("?")
                }
                MediaStore.MediaColumns.DATA + " IN (" + selectionArgs.toString() + ")"
            }
            val selectionArgs: Array<String>? = if (projection.isEmpty()) null else projection
            // A null contentResolver or cursor leaves the list empty, and use closes the cursor
            // even if a column lookup throws.
            context.contentResolver?.run {
                val cursor = query(uri, MediaUtils.getProjectionColumns(), selection, selectionArgs, "date_added DESC")
                cursor?.use {
                    // Each lookup throws IllegalArgumentException if the MediaUtils projection
                    // lacks that column; only ORIENTATION is optional and becomes -1.
                    val columnIdIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                    val columnNameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                    val columnDataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    val columnSizeIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                    val columnWidthIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)
                    val columnHeightIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)
                    val columnDataModified = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                    val columnOrientation = if (cursor.columnNames.contains(MediaStore.MediaColumns.ORIENTATION)) {
                        cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.ORIENTATION)
                    } else {
                        -1
                    }
                    while (cursor.moveToNext()) {
                        // Rows without a file path are skipped.
                        val imgData = cursor.getString(columnDataIndex) ?: continue
                        val imgId = cursor.getLong(columnIdIndex)
                        var imgName = cursor.getString(columnNameIndex)
                        val imgSize = cursor.getLong(columnSizeIndex)
                        val imgTime = cursor.getLong(columnDataModified)
                        val imgWidth = cursor.getInt(columnWidthIndex)
                        val imgHeight = cursor.getInt(columnHeightIndex)
                        val imgOrientation = if (columnOrientation != -1) cursor.getInt(columnOrientation) else -1
                        // The row id is always appended to EXTERNAL_CONTENT_URI, whichever URI the
                        // query used.
                        val uriPath = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imgId)
                        // Zero-byte entries are dropped, and a missing display name falls back to
                        // the text after the last separator.
                        if (imgSize != 0L) {
                            if (imgName == null) imgName = StringUtils.substringAfterLast(imgData, File.separator)
                            list.add(Media(imgId, imgName, imgData, imgSize, imgWidth,imgHeight,imgOrientation, imgTime,uriPath.toString()))
                        }
                    }
                }
            }
        }
        return list
    }








    /**
     * Gets a builder from x() and calls n() on it, then applies remove(key) to I() of b and
     * returns p(); if any cast to zzfrx or zzfrz fails, it throws ClassCastException.
     */
    suspend fun removeKey(current: zzfrz, key: String): zzfrz {

        val builder = current.x() as zzfrx
        builder.n()
        (builder.b as zzfrz).I().remove(key)
        return builder.p() as zzfrz
    }

    /**
     * Uses the same builder sequence as removeKey, but stores value under value.H().
     */
    suspend fun putValue(current: zzfrz, value: zzfrv): zzfrz {
        val builder = current.x() as zzfrx
        builder.n()
        (builder.b as zzfrz).I().put(value.H(), value)
        return builder.p() as zzfrz
    }

    /**
     * Returns true when any expected key is missing from the store, so {a, b} against stored {a}
     * gives true, while an empty validKeys gives false.
     */
    suspend fun hasUnknownKey(store: Preferences, validKeys: Set<String>): Boolean {
        val storeKeys = store.asMap().keys.map { it.name }
        return when {
            // This is an identity check, so an equal but separate set falls through to the last
            // branch.
            validKeys === MigrationKeys.ALL_KEYS ->  true
            validKeys.isEmpty() -> false
            else -> validKeys.any { it !in storeKeys }
        }
    }

    suspend fun checkLifecycle(v: CoroutineScope, isLoadingEnded: LifecycleBoundScope) {
        // Only DESTROYED ranks below INITIALIZED, so the scope is cancelled only for an already
        // destroyed lifecycle; otherwise the bound scope observes its own lifecycle.
        if (isLoadingEnded.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            isLoadingEnded.lifecycle.addObserver(isLoadingEnded)
        } else v.coroutineContext.cancel()
    }

    /**
     * True only for a LoadedState whose version does not exceed state's: 3 against 3 gives true, 4
     * against 3 gives false.
     */
    suspend fun markDefault(key: StoreState, state: StoreState): Boolean {
        return key is LoadedState && key.version <= state.version
    }


}
