/*
 * Runnable for CropActivity whose index selects one UI or workflow step. The steps share the
 * activity binding, the cropDialog field and the static firstMedia. Step 2 does nothing until
 * TaskManager.doneTasks has entries.
 */
package app.callbacks2

import androidx.lifecycle.lifecycleScope
import app.ads.manager.AdsManager
import app.callbacks.CropInterAdAction
import app.media.work.TaskCoroutine
import app.compress.TaskManager
import app.executor.ViewUtils
import com.image.compress.and.convert.ui.CropActivity
import dialogs.ProgressDialog
import kotlinx.coroutines.launch

class CropActivityRunnable(private val arg: CropActivity, private val index: Int) : Runnable {
    override fun run() {
        // Index selects the step: 0/1 reset the right/left rotate icons, 2 loads media, 3 resets the button, 4
        // hides the ratio loader, 5 shows the crop interstitial, 6 closes and finishes, any other
        // value only closes the dialog.
        when (index) {
            0 -> {
                arg.binding.btnRight.rotation = 0f
            }

            1 -> {
                arg.binding.btnLeft.rotation = 360f
            }

            2 -> {
                // When tasks exist, the first media item decides between fetching its data in a
                // coroutine and loading the thumbnail directly.
                if (!TaskManager.doneTasks.isEmpty()) {
                    if (CropActivity.firstMedia.hasInvalidData()) {
                        // The progress dialog is kept in cropDialog while TaskCoroutine index 11
                        // runs with a null second argument.
                        arg.cropDialog = ProgressDialog(arg, 2131820754)

                        arg.lifecycleScope.launch(block = TaskCoroutine(arg, null, 11))
                    } else {
                        arg.loadThumbnail()
                    }
                }
            }

            3 -> {
                arg.binding.btnNext.animateToRest()
            }

            4 -> {
                // The views are left untouched when arg.isGone() returns true.
                if (!arg.isGone()) {
                    arg.binding.progress.hide()

                    ViewUtils.setGone(arg.binding.ratioProgress, false)
                }
            }

            5 -> {
                // The interCrop interstitial continues with CropInterAdAction index 3.
                AdsManager.showInterstitialAdSimple(arg,
                    "interCrop",
                    CropInterAdAction(arg,3)
                )
            }

            6 -> {
                // The dialog is dismissed before finish so it does not outlive the activity
                // window; the else branch only dismisses it.
                arg.dismissCropDialog()
                arg.finish()
            }

            else -> {
                arg.dismissCropDialog()
            }
        }
    }
}
