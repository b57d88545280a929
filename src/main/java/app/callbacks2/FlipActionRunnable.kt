/*
 * Runs one deferred flip-screen step chosen by the action code. Codes 0 and 1 re-enable the flip
 * or rotate buttons, and 2 loads the first selected image, repairing it first if needed. Code 3
 * resets the next button, 4 shows the flip interstitial, 5 dismisses the flip dialog and finishes,
 * and any other code only dismisses the dialog.
 */
package app.callbacks2

import androidx.lifecycle.lifecycleScope
import app.ads.manager.AdsManager
import app.compress.TaskManager
import com.image.compress.and.convert.ui.FlipActivity
import dialogs.ProgressDialog
import kotlinx.coroutines.launch

class FlipActionRunnable(private val activity: FlipActivity, private val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val flipActivity = activity
                // Button re-enabling is skipped once the activity is finishing or destroyed, so a
                // late run leaves a closing screen untouched.
                if (!flipActivity.isFinishingOrDestroyed()) {
                    flipActivity.binding.ivFlipHor.isEnabled = true
                    flipActivity.binding.ivFlipVer.isEnabled = true
                }
            }

            1 -> {
                val flipActivity = activity
                if (!flipActivity.isFinishingOrDestroyed()) {
                    flipActivity.binding.ivRotateLeft.isEnabled = true
                    flipActivity.binding.ivRotateRight.isEnabled = true
                }
            }

            2 -> {
                val flipActivity = activity
                // Nothing loads when no image is selected, since getFirstMedia would have no media
                // to return.
                if (!flipActivity.isFinishingOrDestroyed() && !TaskManager.doneTasks.isEmpty()) {
                    if (FlipActivity.getFirstMedia().hasInvalidData()) {
                        // The dialog is assigned before the repair coroutine launches;
                        // lifecycleScope cancels that coroutine if the activity is destroyed.
                        flipActivity.flipDialog = ProgressDialog(flipActivity, 2131820754)
                        flipActivity.lifecycleScope.launch { flipActivity.repairInvalidData() }
                    } else {
                        flipActivity.loadImage()
                    }
                }
            }

            3 -> {
                val flipActivity = activity
                flipActivity.binding.btnNext.reset()
            }

            4 -> {
                val flipActivity = activity
                // The callback uses action 7, which falls to the else branch of FlipActionCallback
                // and opens the output screen.
                AdsManager.showInterstitialAdSimple(
                    flipActivity,
                    "interFlip",
                    FlipActionCallback(
                        flipActivity,
                        7
                    )
                )
            }

            5 -> {
                val flipActivity = activity
                // Dismisses the dialog set while saving, then finishes; this is the last step of
                // the path from FlipActionCallback's output branch.
                flipActivity.dismissFlipDialog()
                flipActivity.finish()
            }

            else -> {
                val flipActivity = activity
                flipActivity.dismissFlipDialog()
            }
        }
    }
}
