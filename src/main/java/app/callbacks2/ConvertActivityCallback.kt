/*
 * Single-argument callback for ConvertActivity that casts its untyped payload according to the
 * index. The payload is a native ad to store, a media item to open after an interstitial, a format
 * resource id to display, or a list of strings that starts conversion. The branches share state
 * through activity fields (nativeAd, loadingDialog, progressDialog) and through TaskManager.
 */
package app.callbacks2

import app.ads.manager.AdsManager
import app.actions.InterstitialAction
import app.compress.TaskManager
import app.sessionconfig.ConvertCoroutine
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.ConvertActivity
import dialogs.ProgressDialog
import kotlinx.coroutines.launch

class ConvertActivityCallback(private val arg: ConvertActivity, private val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The cast is nullable, so a null payload clears the stored ad.
                arg.nativeAd = value as NativeAd?
            }

                        1 -> {
                            val item = value as Media
                            // InterstitialAction index 11 receives the activity and the media item
                            // as the action that follows the interView ad.
                            AdsManager.showInterstitialAdSimple(
                                arg, "interView", InterstitialAction(11,arg, item)
                            )
                        }

                        2 -> {
                            // Here the payload is the string resource id of the picked format.
                            val formatId = value as Int

                            arg.binding.tvFormat.tag =
                                arg.getString(formatId)

                            // One of two format strings is chosen by whether TaskManager.doneTasks
                            // holds exactly one entry, and it is filled with the format name; one
                            // task selects the first id, while zero or two tasks select the
                            // second.
                            arg.binding.btnNext.title =
                                arg.getString(
                                    if (TaskManager.doneTasks.size == 1) 2131820631
                                    else 2131820630
                                    , arg.getString(formatId))
                        }

            else -> {
                // The cast is unchecked, so a payload that is not a list of strings fails only
                // when its elements are used.
                val args = value as List<String>

                // The rename dialog is closed and its reference dropped before the work starts.
                arg.loadingDialog?.dismiss()
                arg.loadingDialog = null

                // Records the current wall-clock time in milliseconds in TaskManager.totalBytes.
                TaskManager.totalBytes = System.currentTimeMillis()

                // A progress dialog is created only when no interstitial will show, either because
                // ads cannot show now or because the interConvert key is not allowed.
                if (!AdsManager.canShowInterstitial() || !AdsManager.isAdKeyAllowed(
                        "interConvert")) {
                    arg.progressDialog = ProgressDialog(arg, 2131820876)
                }
                // ConvertCoroutine index 13 runs on the activity's lifecycle scope, so it is
                // cancelled when the activity is destroyed.
                arg.lifecycleScope.launch(block = ConvertCoroutine(args, arg, 13))
            }
        }
    }
}
