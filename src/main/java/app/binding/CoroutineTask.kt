/*
 * Top-level helpers that act on objects passed in by their callers: they write bitmaps to storage,
 * update a loading dialog and a picker screen with results, queue imported media, read a value
 * from a bundled JSON asset, and finish ads setup. They hold no state of their own. Shared state
 * lives in the TaskManager.queue and AdsManager singletons, which these helpers read or change.
 */
package app.binding

import android.animation.ValueAnimator
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import app.ads.manager.AdsManager
import app.callbacks.AnimationEndAction
import app.compat.UiHelpers
import app.compress.TaskManager
import app.executor.ViewUtils
import app.settings.SettingsEditor
import app.update.DispatchingUpdateListener
import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.HomeActivity
import com.lorravel.ads.helper.Core
import dialogs.LoadingDialog
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import org.json.JSONObject

/**
 * Returns true only when the PNG write finishes without an exception. On Android Q and later the
 * image goes through a MediaStore row. On older versions it is written straight to the given file
 * path.
 */
fun saveBitmapToPath(context: Context, path: String, bitmap: Bitmap): Boolean {
    if (UiHelpers.isAndroidQOrLater()) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, MediaUtils.normalizePath(path, true))
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, MediaUtils.getRelativePath(path))
        // A pending row stays hidden from other apps until the update below sets IS_PENDING back
        // to 0 after the write.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        val uri = try {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } ?: return false
        
        val outputStream = try {
            context.contentResolver.openOutputStream(uri)
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the row that was just inserted, so a failed open leaves no empty pending
            // entry behind.
            context.contentResolver.delete(uri, null, null)
            return false
        } ?: return false

        try {
            // PNG is lossless, so Bitmap.compress ignores the quality argument of 100 here.
            outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The values are cleared so that the update changes only IS_PENDING and leaves the
            // name and relative path alone.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            context.contentResolver.delete(uri, null, null)
            return false
        }
        
    } else {
        return try {
            // FileOutputStream creates or truncates the file, and the parent directory must
            // already exist.
            val outputStream: OutputStream = FileOutputStream(File(path))
            outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

/**
 * Does nothing unless a compressed path exists and the dialog is showing with its binding set.
 */
fun showCompressionResult(dialog: LoadingDialog, compressedPath: String?, media: Media) {
    if (compressedPath != null && dialog.binding != null && dialog.isShowing) {
        ViewUtils.setVisible(dialog.binding!!.preview, false)
        dialog.binding!!.preview.setImages(media.path, compressedPath)
        val compressedSize = File(compressedPath).length()
        val animator = ValueAnimator()
        // The animation runs up to the percentage of bytes saved. For example, an original of
        // 200000 bytes compressed to 50000 gives 100 - 25 = 75.
        animator.setFloatValues(0f, UiHelpers.roundPercent(100 - compressedSize * 100f / media.size))
        animator.addUpdateListener(DispatchingUpdateListener(dialog, 3))
        animator.start()
        dialog.binding!!.compressedSize.text = MediaUtils.formatSize(compressedSize)
        dialog.binding!!.compressedSize.animate().alpha(1f).start()
        dialog.binding!!.originalSize.animate().alpha(1f).start()
        dialog.binding!!.originalSize.text = MediaUtils.formatSize(media.size)
        // The progress view fades out, and the end action runs only after the fade finishes.
        dialog.binding!!.progress.animate().alpha(0f).withEndAction(AnimationEndAction(dialog, 11)).start()
    }
}

/**
 * Does nothing once the activity is closing. On tab 0 the result goes to the folder fragment. On
 * any other tab it goes to the media fragment. A null or empty result also shows a toast with the
 * query, whatever tab is active.
 */
fun deliverPickerResult(activity: PickerActivity, result: List<*>?, query: String) {
    if (!activity.isClosing()) {
        activity.setContentReady(true)
        if (activity.binding!!.viewPager.currentItem == 0) {
            val folderFragment = activity.findFolderFragment()
            if (folderFragment != null && result != null) {
                if (folderFragment.mediaAdapter != null) {
                    // The media adapter takes precedence, and the folder adapter is used only when
                    // it is null.
                    folderFragment.mediaAdapter!!.submitList(result)
                } else if (folderFragment.folderAdapter != null) {
                    folderFragment.folderAdapter!!.submitList(result as List<Any>)
                }
            }
        } else if (result != null) {
            activity.findMediaFragment()?.onResult(result as List<Media>)
        }
        if (result == null || result.isEmpty()) {
            UiHelpers.showToast(activity, 2131820890, query)
        }
    }
}

fun addImportedMedia(activity: HomeActivity, imported: List<Media>, onDone: () -> Unit) {
    // An empty list skips both the queueing and the toast, but onDone still runs in every case.
    if (imported.isNotEmpty()) {
        TaskManager.queue.addAll(imported)
        UiHelpers.showToast(activity, 2131820750, imported.size)
    }
    onDone()
}

fun storeLongSetting(settings: SettingsEditor, key: Preferences.Key<Long>, value: Long?) {
    settings.set(key, value)
}

/**
 * Looks up the field pair named by name: an empty name reads "key" and "value", while "ads" reads
 * "ads-key" and "ads-value". The shifted key is Base64-decoded, passed to core.decrypt and read as
 * UTF-8. Returns an empty string when the asset is missing or empty, the JSON fails to parse, or
 * either field is absent.
 */
fun loadAppProfileValue(context: Context, core: Core, name: String): String {
    val profile = ViewUtils.readAsset(context, "app-profile.json")
    if (profile != null && profile.length != 0) {
        var json: JSONObject? = null
        try {
            // A parse failure leaves json null, so control falls through to the "not present" log.
            json = JSONObject(profile)
        } catch (e: Exception) {
        }
        val keyName = if (name.length == 0) "key" else name + "-key"
        val valueName = if (name.length == 0) "value" else name + "-value"
        if (json != null && json.has(keyName) && json.has(valueName)) {
            val offsetArray = json.getJSONArray(valueName)
            val offsets = Array(offsetArray.length()) { 0 }
            for (i in 0 until offsetArray.length()) {
                offsets[i] = offsetArray.getInt(i)
            }
            val key = json.getString(keyName)
            val builder = StringBuilder()
            // Each key character is shifted by its matching offset before Base64 decoding.
            if (key.length == offsets.size) {
                val chars = key.toCharArray()
                for (i in 0 until key.length) {
                    // Adding an Int to a Char shifts its code point, so 'a' + 1 gives 'b'.
                    chars[i] = chars[i] + offsets[i]
                    builder.append(chars[i])
                }
            }
            val decoded = Base64.decode(builder.toString(), Base64.DEFAULT)
            // A null result from decrypt becomes an empty byte array, so the method returns an
            // empty string.
            val plain = core.decrypt(decoded) ?: ByteArray(0)
            return String(plain, Charsets.UTF_8)
        }
        AdsManager.log("AdsManager", "Key & Value is not present in app for " + name)
    } else {
        AdsManager.log("AdsManager", "Failed to find app " + name + ", key & value")
    }
    return ""
}

/**
 * When skipped is true, the pending-request flag is cleared first. Initialization runs only if it
 * has not happened yet, so repeated calls do not initialize again. An "online_user" or
 * "offline_user" event is then logged, and the callback receives skipped.
 */
fun completeAdsSetup(context: Context, skipped: Boolean, onComplete: (Boolean) -> Unit) {
    if (skipped) {
        AdsManager.isRequestPending = false
    }
    if (!AdsManager.initialized.value) {
        AdsManager.initialize(context)
    }
    AdsManager.logEvent((if (AdsManager.networkMonitor.isConnected) "online" else "offline") + "_user", null)
    onComplete(skipped)
}
