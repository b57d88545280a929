/*
 * Saves the cropped image to path, then reports back on the main thread. The crop and the write
 * run on Dispatchers.IO, and a successful write queues a compress task for the first selected
 * media. The main-thread step then picks one of three outcomes: navigate back when no bitmap was
 * produced, start a media scan on success, or dismiss the crop dialog and show an error snackbar.
 */
package app.callbacks2

import android.media.MediaScannerConnection
import app.compat.UiHelpers
import app.compress.TaskManager
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.ui.CropActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CropActivity.saveAndScan(path: String) {
    var saveResult = false
    // Set when the crop view could not produce a bitmap
    var oom = false
    withContext(Dispatchers.IO) {
        val cropActivity = this@saveAndScan
        val bmp = cropActivity.binding.ivImage.getCroppedBitmap()
        if (bmp == null) {
            oom = true
            return@withContext
        }
        // saveResult stays false unless this write succeeds, and a false value selects the
        // snackbar branch below.
        val saved: Boolean = withContext(Dispatchers.IO) { cropActivity.saveBitmap(path, bmp) }
        saveResult = saved
        if (saveResult) {
            TaskManager.compressTask(Task(CropActivity.getFirstMedia(), path))
        }
    }
    withContext(Dispatchers.Main) {
        // oom is checked first; when it is set, saveResult was never assigned and is still false.
        when {
            oom -> navigateBack()
            saveResult -> {
                MediaScannerConnection.scanFile(this@saveAndScan, arrayOf(path), arrayOf("image/*"), MediaScanListener(this@saveAndScan, 0))
            }
            else -> {
                val cropActivity = this@saveAndScan
                cropActivity.dismissCropDialog()
                UiHelpers.showSnackbar(cropActivity, 2131820654, 4)
            }
        }
    }
}
