package app.callbacks

import androidx.core.os.bundleOf
import app.callbacks2.CropActivityCallback
import app.callbacks2.CropActivityRunnable
import app.callbacks2.saveAndScan
import app.compress.TaskManager
import com.image.compress.and.convert.ui.CropActivity
import com.image.compress.and.convert.ui.OutputActivity
import dialogs.RenameDialog

/**
 * The crop screen's steps by [mode]: 0, after the Back interstitial, closes it; 1 (the back arrow)
 * leaves it as Back does; 2 (Crop) asks for the output name, then saves (CropActivityCallback 1);
 * 3, after the "interCrop" interstitial, opens the results of this session and closes the screen
 * once that has started.
 */
class CropInterAdAction(val activity: CropActivity, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> activity.finish()
            // Mode 1 takes the same way out as the system Back button.
            1 -> activity.onCreateContent()
            // Kept in loadingDialog, the activity's field for its open dialog, before it is shown.
            2 -> RenameDialog(activity, activity.binding.btnNext.title, "", CropActivityCallback(activity, 1))
                .also { activity.loadingDialog = it }
                .show()
            else -> {
                activity.navigateTo(OutputActivity::class.java, false, bundleOf("session" to TaskManager.totalBytes))
                // Closing is posted 200 ms later so that the output screen has started before this
                // one finishes.
                activity.binding.root.postDelayed(CropActivityRunnable(activity, 6), 200)
            }
        }
    }
}

/** Saves the crop to [path] (CropActivity.saveAndScan) as a coroutine block. */
fun CropSaveCoroutine(activity: CropActivity, path: String): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { activity.saveAndScan(path) }
