/*
 * One-argument callback for the compress screen: action 0 takes the chosen output names and starts
 * compression, any other action takes a Media and shows the view interstitial before acting on it.
 */
package app.callbacks2

import androidx.lifecycle.lifecycleScope
import app.actions.InterstitialAction
import app.ads.manager.AdsManager
import app.compress.TaskManager
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.CompressActivity
import dialogs.ProgressDialog
import kotlinx.coroutines.launch

class CompressResultHandler(private val activity: CompressActivity, private val action: Int) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                it as List<String>
                activity.sizeDialog?.dismiss()
                activity.sizeDialog = null
                TaskManager.startTime = System.currentTimeMillis()
                // The progress dialog is only created here when no compress interstitial will be
                // shown.
                if (!AdsManager.canShowInterstitial() || !AdsManager.isAdKeyAllowed("interCompress"))
                    activity.compressProgressDialog = ProgressDialog(activity, R.string.compressing)
                activity.lifecycleScope.launch {
                    // The job runs in the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    TaskCreationJob(it, activity)
                }
            }
            else -> {
                it as Media
                AdsManager.showInterstitialAdSimple(activity, "interView", InterstitialAction(9, activity, it))
            }
        }
    }

}
