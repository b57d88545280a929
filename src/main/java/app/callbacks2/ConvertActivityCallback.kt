package app.callbacks2

import app.ads.manager.AdsManager
import app.callbacks.InterstitialAction
import app.compress.TaskManager
import app.sessionconfig.ConvertCoroutine
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.databinding.ActivityConvertBinding
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.ConvertActivity
import dialogs.ProgressDialog
import kotlinx.coroutines.launch

class ConvertActivityCallback(private val arg: ConvertActivity, private val index: Int) : (Any?) -> Unit {

    /**
     * Index 0 stores the native ad, 1 shows the view interstitial for a media item, 2 applies a
     * picked format resource, any other value starts conversion with a list of paths.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                arg.nativeAd = p1 as NativeAd?
            }

                        1 -> {
                            val item = p1 as Media
                            val position = ConvertActivity.defaultValue
                            AdsManager.showInterstitialAdSimple(
                                arg, "interView", InterstitialAction(11,arg, item)
                            )
                        }

                        2 -> {
                            // Here the payload is a string resource id, not a list position.
                            val position = (p1 as Int)
                            val positionIndex = ConvertActivity.defaultValue

                            (arg.binding as ActivityConvertBinding).tvFormat.tag =
                                arg.getString(position)

                            (arg.binding as ActivityConvertBinding).btnNext.title =
                                arg.getString(
                                    if (TaskManager.doneTasks.size == 1) 2131820631
                                    else 2131820630
                                    , arg.getString(position))
                        }

            else -> {
                val args = p1 as List<String>
                val selectedItem = ConvertActivity.defaultValue

                // The rename dialog is closed and dropped before conversion so it is not left on
                // screen.
                arg.loadingDialog?.dismiss()
                arg.loadingDialog = null

                // A start timestamp is stored in this field before work begins.
                TaskManager.totalBytes = System.currentTimeMillis()

                // A progress dialog is created only when no interstitial will be shown for this
                // key.
                if (!AdsManager.canShowInterstitial() || !AdsManager.isAdKeyAllowed(
                        "interConvert")) {
                    arg.progressDialog = ProgressDialog(arg, 2131820876)
                }
                // Conversion runs in the activity lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                arg.lifecycleScope.launch(block = ConvertCoroutine(args, arg, 13))
            }
        }
    }
}
