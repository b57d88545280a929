package app.callbacks2

import app.ads.action.InterstitialAction
import app.ads.manager.AdsManager
import app.compress.TaskManager
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.AdvanceActivity
import dialogs.ProgressDialog
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Kind 0 expects a List input and any other kind a Media; a different type throws on the cast.
 */
class AdvanceResultCallback(val activity: AdvanceActivity, val kind: Int) : (Any?) -> Unit {

    /**
     * Handles the produced result depending on the provided [kind].
     * Case 0 starts processing the given list, while other cases open the given media
     * through an interstitial ad.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val advancedData = input as List<*>

                // Dismiss an active advanced dialog if any is open
                activity.advanceDialog?.dismiss()
                activity.advanceDialog = null

                // Store the current time in milliseconds
                TaskManager.totalBytes = System.currentTimeMillis()

                // Show a progress dialog unless the interstitial ad can and should be displayed
                if (!AdsManager.canShowInterstitial() ||
                    !AdsManager.isAdKeyAllowed("interAdvance")
                ) {
                    // The progress dialog is created only when no interstitial will appear, so the
                    // two never overlap.
                    activity.qualityDialog = ProgressDialog(activity, R.string.processing)
                }

                activity.lifecycleScope.launch(block = ResultLoader(advancedData, activity, null, 1))
            }

            else -> {
                val media = input as Media
                // Show the interstitial ad, then open the selected media.
                AdsManager.showInterstitialAdSimple(activity, "interView", object : InterstitialAction {
                        override fun interstitialEvent() {
                            // The media opens only after the interstitial event fires, keeping the
                            // ad ahead of the new screen.
                            AdvanceActivityLauncher(activity, media).run()
                        }
                    })
            }
        }
    }
}
