/*
 * Receives the result of an interstitial load started by InterstitialAdManager.loadAd and updates
 * that manager's state. A success stores the ad and ends loading. A failure clears the ad, counts
 * the failure, reports it and schedules a retry. Either way, the caller's callback gets the
 * outcome.
 */
package ads

import android.content.Context
import androidx.core.os.bundleOf
import app.ads.manager.AdsManager
import aderrors.AdErrorLabels
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.internal.ads.zzbmg

internal class InterstitialLoadCallback(
    private val manager: InterstitialAdManager,
    private val callback: ((Boolean) -> Any?)?,
    private val context: Context
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val adManager = manager
        adManager.failCount++
        adManager.ad = null
        // Resetting isLoading lets loadAd start a new request.
        adManager.isLoading = false
        AdsManager.isAdShowing = false

        adManager.failedKeys.clear()
        adManager.retryTimer?.cancel()
        // scheduleRetry creates a timer only when retryTimer is null, so clearing it here lets a
        // new one start.
        adManager.retryTimer = null

        InterstitialAdManager.scheduleRetry(adManager, context)

        AdsManager.logEvent(
            "load_fail_${AdErrorLabels.labelOf(loadAdError)}_inter",
            bundleOf(
                "msg" to loadAdError.message,
                "code" to loadAdError.code.toString()
            )
        )

        AdsManager.rateLimiter.recordFailure(loadAdError.message, "AdsManager_Interstitial")

        callback?.invoke(false)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        val adManager = manager
        val ad = interstitialAd as zzbmg
        adManager.ad = ad
        adManager.isLoading = false

        ad.a()
        AdsManager.logEvent("load_${InterstitialAdManager.getNetworkName(ad)}_inter", null)

        // loadAd already passed true when the request began, so callers hear true twice on
        // success.
        callback?.invoke(true)
    }
}
