/*
 * Runnable for the settings screen: action 0 polls the banner each second while its shimmer shows,
 * then hides the ad label if no ad view was added, unless the activity skips ads; other actions
 * show an ad-not-supported message.
 */
package app.callbacks2

import androidx.core.view.isVisible
import app.compat.UiHelpers
import app.executor.ViewUtils
import com.image.compress.and.convert.R
import com.image.compress.and.convert.ui.SettingActivity

class AdRetryTask(private val activity: SettingActivity, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                if (!activity.shouldSkipAds()) {
                    // Hide the ad label once loading ended without an ad, otherwise check again while still loading
                    if (!activity.binding!!.layoutBanner.shimmer.isVisible &&
                        activity.binding!!.layoutBanner.container.childCount == 0
                    ) ViewUtils.setVisible(activity.binding!!.tvAd, false)
                    else if (activity.binding!!.layoutBanner.shimmer.isVisible)
                        // A new instance is posted each time, so polling stops once the shimmer
                        // hides.
                        activity.binding!!.layoutBanner.root.postDelayed(AdRetryTask(activity, 0), 1000)
                }
            }
            else -> UiHelpers.showMessage(activity, R.string.ad_not_supported, 4)
        }
    }

}
