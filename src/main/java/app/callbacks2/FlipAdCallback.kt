/*
 * Receives asynchronous results for the flip screen as an untyped value. Action 0 takes the
 * RenameDialog result and starts saving the flipped image; any other action stores the result as
 * the screen's native ad.
 */
package app.callbacks2

import androidx.lifecycle.lifecycleScope
import app.ads.manager.AdsManager
import app.compress.TaskManager
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.ui.FlipActivity
import dialogs.ProgressDialog
import kotlinx.coroutines.launch

class FlipAdCallback(private val activity: FlipActivity, private val action: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(result: Any?) {
        when (action) {
            0 -> {
                // The result must be a list whose first element is the output path String; any
                // other type, or an empty list, makes these casts or the index throw.
                val list = result as List<*>
                val flipActivity = activity
                flipActivity.progressDialog?.dismiss()
                flipActivity.progressDialog = null
                // This timestamp is later sent to OutputActivity as the "session" extra.
                TaskManager.totalBytes = System.currentTimeMillis()
                val outputPath = list[0] as String
                // Show a loading dialog only when no interstitial will be shown
                if (!AdsManager.canShowInterstitial() ||
                    !AdsManager.isAdKeyAllowed("interFlip")
                ) {
                    // The dialog is assigned before the save coroutine starts and is later closed
                    // through dismissFlipDialog.
                    flipActivity.flipDialog = ProgressDialog(flipActivity, 2131820876)
                }
                flipActivity.lifecycleScope.launch {
                    flipActivity.saveFlippedImage(outputPath)
                }
            }

            else -> {
                val flipActivity = activity
                flipActivity.nativeAd = result as NativeAd?
            }
        }
    }
}
