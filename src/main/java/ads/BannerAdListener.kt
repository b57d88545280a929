/*
 * Reacts to the outcome of one banner request started by BannerAdManager.loadBanner. On success it
 * puts the AdView into the container, or parks it in the manager's loadedAds when the activity is
 * finishing or destroyed. On failure it hides the placeholders, logs the error and reports it to
 * the rate limiter. It writes the manager's failCount and loadedAds, and loadBanner reads both on
 * later calls.
 */
package ads

import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import aderrors.AdErrorLabels
import app.executor.setGone
import app.executor.setPadding
import app.executor.setVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

internal class BannerAdListener(
    private val manager: BannerAdManager,
    private val container: RelativeLayout,
    private val shimmer: ShimmerFrameLayout,
    private val activity: BindingActivity<*>,
    private val adView: AdView,
    adKey: String,
    private val adSize: AdSize
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Counted on the manager; once this exceeds 2, loadBanner stops requesting banners.
        manager.failCount++
        container.setVisible(false)
        shimmer.setGone()
        shimmer.setVisible(false)

        AdsManager.logEvent(
            "load_fail_${AdErrorLabels.labelOf(adError)}_banner",
            bundleOf(
                "msg" to adError.message,
                "code" to adError.code.toString()
            )
        )

        // Failures recorded under this key feed the isKeyBlocked check that loadBanner makes
        // before each request.
        AdsManager.rateLimiter.recordFailure(adError.message, "AdsManager_Banner")
    }

    override fun onAdImpression() {
    }

    override fun onAdClicked() {
    }

    override fun onAdLoaded() {
        val shimmerView = shimmer
        val adContainer = container
        val hostActivity = activity
        val ad = adView
        val bannerManager = manager

        // An ad added to a finishing or destroyed activity would not be seen, so it is saved for
        // reuse instead.
        if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
            try {
                adContainer.setPadding(bannerManager.paddingPx, bannerManager.paddingPx)
                // Clears any earlier banner so the container holds only this AdView.
                adContainer.removeAllViews()
                adContainer.addView(ad)
                shimmerView.setVisible(true)
                AdsManager.logEvent(
                    "show_${BannerAdManager.getNetworkName(ad)}_banner",
                    bundleOf("size" to adSize.toString())
                )

            } catch (t: Exception) {
                AdsManager.logError(t)
                shimmerView.setVisible(false)
                adContainer.setGone()
                shimmerView.setGone()
            }
        } else {
            // The activity is gone; keep the loaded ad for the next banner slot
            bannerManager.loadedAds.add(ad)
        }
    }
}
