package ads

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import app.ads.manager.AdDismissMode
import app.ads.manager.AdsManager
import app.core.ActionInvoker
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.zzbmg

/**
 * Manager class for handling interstitial ad loading, showing, and retry logic.
 * It performs function for pre loading ads, manage retry after failure and displaying ads safely.
 */
class InterstitialAdManager {

    private var rotationIndex = 0
    var failCount = 0

    var attemptCount = 0

    var showing = false

    var isLoading = false

    var preloading = false

    var retryTimer: CountDownTimer? = null

    var ad: zzbmg? = null

    val adUnitIds     = mutableListOf<String>()

    var adUnitId = ""

    val failedKeys = mutableListOf<String>()

    var autoRetry = true

    var enabled = true

    var retryDelaySeconds = 25

    /** Screens seen since the last ad, counted while showInterval is set. */
    val visitedScreens = mutableListOf<String>()

    /** After more than this many screens without an ad, the next ad is loaded afresh; 0 is off. */
    var showInterval = 0

    /** The very first show request is skipped once. */
    var skipFirstShow = true

    var firstShowSkipped = false

    /**
     * Loads an interstitial ad unless one is already loaded or loading is not allowed.
     *
     * @param context The context.
     * @param callback Called with whether an ad is available or being loaded, and again with the load result.
     */
    fun loadAd(
        context: Context,
        callback: ActionInvoker? = null
    ) = with(AdsManager) {

        // An ad that is already loaded counts as success, and no new request is made.
        if (ad != null) {
            callback?.invoke(true)
            return@with
        }

        if (!adsEnabled) {
            callback?.invoke(false)
            return@with
        }

        if (!networkMonitor.isConnected) {
            callback?.invoke(false)
            return@with
        }

        // Only one request runs at a time. A second caller gets false and is not told of the later
        // result.
        if (isLoading) {
            callback?.invoke(false)
            return@with
        }

        if (rateLimiter.isLimitReached()) {
            callback?.invoke(false)
            return@with
        }

        if (rateLimiter.isKeyBlocked("AdsManager_Interstitial")) {
            callback?.invoke(false)
            return@with
        }

        if (failCount > 2) {
            callback?.invoke(false)
            return@with
        }

        val adUnitId = when {
            this@InterstitialAdManager.adUnitId.isEmpty() && adUnitIds.isEmpty() -> ""
            adUnitIds.isNotEmpty() -> {
                // As with banners, the index advances before use, so the first request skips
                // adUnitIds[0] when there are two or more ids.
                rotationIndex++
                if (rotationIndex >= adUnitIds.size) rotationIndex = 0
                adUnitIds[rotationIndex]
            }

            else -> this@InterstitialAdManager.adUnitId
        }.trim()

        if (adUnitId.isEmpty()) {
            callback?.invoke(false)
            return@with
        }

        // Set before the request so that calls arriving meanwhile are refused until a callback
        // clears the flag.
        isLoading = true

        // Here true means the load has started. The same callback later receives the load result
        // from InterstitialLoadCallback.
        callback?.invoke(true)

        InterstitialAd
            .load(
                context,
                adUnitId,
                AdRequest.Builder().build(),
                InterstitialLoadCallback(
                    manager = this@InterstitialAdManager,
                    callback = callback,
                    context = context
                )
            )
    }

    /**
     * Shows the loaded interstitial ad after the given delay, or calls [onFinished] when no ad is available.
     *
     * @param activity The activity to show the ad in.
     * @param mode How the flow continues once the ad is gone.
     * @param onFinished Called when the ad flow ends.
     * @param initializedTime Delay in milliseconds before showing.
     */
    fun showAd(
        activity: Activity,
        mode: AdDismissMode,
        onFinished: () -> Unit,
        initializedTime: Long
    ) {
        val adManager = this
        // The show callback is attached at once when an ad is loaded; with none loaded, or one
        // cleared during the delay, the null check below ends the flow.
        adManager.ad?.d(AdShowCallback(mode, onFinished, activity, adManager))
        Handler(activity.mainLooper).postDelayed(
            {

                // Set even when no ad ends up being shown.
                adManager.showing = true

                if (adManager.ad == null) {
                    when (mode) {
                        // KEY_ASSIGNED also starts loading the next ad, while IMMEDIATE_FINISH
                        // only finishes.
                        AdDismissMode.KEY_ASSIGNED -> {
                            onFinished()
                            adManager.loadAd(activity)
                        }

                        AdDismissMode.IMMEDIATE_FINISH -> onFinished()
                        else -> {}
                    }
                    return@postDelayed
                }

                activity.let { host ->
                    if (host == null) onFinished()
                    else adManager.ad!!.e(activity)
                }
            },
            initializedTime
        )
    }

    companion object {
        fun getNetworkName(ad: zzbmg): String {
            val mediationName = ad.b().mediationAdapterClassName ?: "google"
            val knownNetworks = listOf("unity", "inmobi", "facebook", "applovin")
            return knownNetworks.firstOrNull { mediationName.contains(it, ignoreCase = true) }
                ?: "google"
        }

        fun scheduleRetry(manager: InterstitialAdManager, context: Context) {
            // Only one retry timer exists at a time; a running timer is left as it is.
            if (manager.retryTimer == null) {
                val interval = manager.retryDelaySeconds * 1000L
                // For example, 25 seconds gives an interval of 25000 ms. With autoRetry the
                // duration is 5000 ms; otherwise it equals the interval.
                val duration = if (manager.autoRetry) 5000L else interval
                manager.retryTimer = InterstitialRetryTimer(
                    interval, manager, context, duration
                ).start()
            }
        }
    }
}
