/*
 * Requests banner ads and places them into a caller's container, with a shimmer placeholder sized
 * for the requested AdSize. loadBanner first reuses an AdView from loadedAds. Otherwise, if the
 * global switch, connectivity, rate limiter and this manager's failure count allow it, it picks an
 * ad unit id by rotation or falls back to defaultKey, builds an optionally collapsible request and
 * starts the load. The result arrives in BannerAdListener, which shows the ad or returns it to
 * loadedAds, and increments failCount on failure, so each call's outcome shapes the next.
 */
package ads

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.executor.dpToPx
import app.executor.setPadding
import app.executor.setVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.internal.util.client.zzf
import kotlin.math.min

/**
 * BannerAdManager handles preloading, rotation, fallback ad unit logic, shimmer display,
 * and collapsible ad support for banner ads.
 *
 * It supports:
 * - Multiple rotating banner ad units
 * - Fallback to default ad unit
 * - Shimmer loading placeholder
 * - Collapsible banner ads
 * - Safe error handling and rate limiting
 */
class BannerAdManager {

    /**
     * Points at the ad unit used last; it is advanced before each use, not after.
     */
    private var rotationIndex  = 0
    /**
     * Incremented by BannerAdListener on each failed load; at 3 or more, loadBanner stops
     * requesting.
     */
    var        failCount      = 0
    val        paddingPx      = 10.dpToPx()
    var        defaultKey     = ""
    /**
     * AdViews loaded while their activity was gone; loadBanner shows the oldest first, ahead of
     * any new request.
     */
    val        loadedAds       = mutableListOf<AdView>()
    val        adUnitIds       = mutableListOf<String>()
    /**
     * Entries take the form key-position, e.g. "home-top" for key "home".
     */
    val        collapsibleRules = mutableListOf<String>()

    /**
     * Loads and displays a banner ad into the given container.
     *
     * @param activity The activity context.
     * @param adKey Key checked against the allowed keys and the collapsible rules.
     * @param shimmer Shimmer view for loading state.
     * @param container Layout to hold the ad view.
     * @param adSize Banner ad size (standard or adaptive ).
     */
    fun loadBanner(
        activity: BindingActivity<*>,
        adKey: String,
        shimmer: ShimmerFrameLayout,
        container: RelativeLayout,
        adSize: AdSize
    ) = with(AdsManager) {
        val layoutParams: ViewGroup.LayoutParams

        // Only these four sizes resize the shimmer to the ad's height in dp; for any other size,
        // such as BANNER, the shimmer keeps its layout height.
        when (adSize) {
            AdSize.FULL_BANNER -> {
                layoutParams = shimmer.layoutParams
                layoutParams.height = 60.dpToPx()
                shimmer.layoutParams = layoutParams
            }

            AdSize.LEADERBOARD -> {
                layoutParams = shimmer.layoutParams
                layoutParams.height = 90.dpToPx()
                shimmer.layoutParams = layoutParams
            }

            AdSize.LARGE_BANNER -> {
                layoutParams = shimmer.layoutParams
                layoutParams.height = 100.dpToPx()
                shimmer.layoutParams = layoutParams
            }

            AdSize.MEDIUM_RECTANGLE -> {
                layoutParams = shimmer.layoutParams
                layoutParams.height = 250.dpToPx()
                shimmer.layoutParams = layoutParams
            }
        }

        if (!isAdKeyAllowed(adKey)) {
            shimmer.setVisible(false)
            return@with
        }

        // A parked ad is shown before the enable, network and rate-limit checks, so it can appear
        // even when a new request would be refused.
        if (loadedAds.isNotEmpty()) {
            try {
                val preloadedAd = loadedAds.removeAt(0)
                container.setPadding(paddingPx, paddingPx)
                container.removeAllViews()
                container.addView(preloadedAd)
                shimmer.setVisible(true)
                logEvent(
                    "show_${getNetworkName(preloadedAd)}_banner",
                    bundleOf("size" to adSize.toString())
                )

            } catch (t: Exception) {
                logError(t)
                shimmer.setVisible(false)
            }
            return@with
        }

        if (!adsEnabled) {
            shimmer.setVisible(false)
            return@with
        }

        if (!networkMonitor.isConnected) {
            shimmer.setVisible(false)
            return@with
        }

        if (rateLimiter.isLimitReached()) {
            shimmer.setVisible(false)
            return@with
        }

        if (rateLimiter.isKeyBlocked("AdsManager_Banner")) {
            shimmer.setVisible(false)
            return@with
        }

        if (failCount > 2) {
            shimmer.setVisible(false)
            return@with
        }

        val adUnitId = when {
            defaultKey.isEmpty() && adUnitIds.isEmpty() -> ""
            // Rotation starts at index 1: with three ids the loads use 1, 2, 0, 1 and so on, and
            // with one id the index wraps straight to 0. defaultKey is used only when the list is
            // empty.
            adUnitIds.isNotEmpty() -> {
                rotationIndex++
                if (rotationIndex >= adUnitIds.size) rotationIndex = 0
                adUnitIds[rotationIndex]
            }

            else -> defaultKey
        }.trim()

        if (adUnitId.isEmpty()) {
            shimmer.setVisible(false)
            return@with
        }

        shimmer.setPadding(paddingPx, paddingPx)

        // Collapsible rules look like "<key>-<position>"; without a position the banner collapses to the bottom
        val bannerRequest = adKey.let { key ->
            collapsibleRules.firstOrNull { it.startsWith("$key-") }
        }?.let { rule ->
            val parts = rule.split("-")
            // For the rule "home-top" the split gives [home, top], and "top" is sent as the
            // collapsible extra.
            val position = if (parts.size == 1) "bottom" else parts[1]
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundleOf("collapsible" to position)).build()
        } ?: AdRequest.Builder().build()

        val adView = AdView(activity)
        adView.adUnitId = adUnitId

        // Only AdSize.BANNER is replaced by a computed size; every other size is used as given.
        val finalAdSize = when (adSize) {
            // BANNER is turned into an adaptive size whose width is the window width in dp.
            AdSize.BANNER -> {
                val displayMetrics = activity.resources.getDisplayMetrics()
                val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = activity.windowManager.currentWindowMetrics
                    windowMetrics.bounds.width()
                } else displayMetrics.widthPixels
                val adWidthPixels = width
                val density = displayMetrics.density
                // For example, 1080 px at density 2.625 gives 411 dp.
                var adWidth = (adWidthPixels / density).toInt()
                // Anchored adaptive size: screen height in dp, or -1 when it can't be read
                zzf.b.let {
                    // When no context or display metrics are available the height is -1, which
                    // maps to AdSize.INVALID.
                    val context: Context? = activity.applicationContext ?: activity
                    if (context != null) {
                        val resources = context?.resources
                        val displayMetrics2 = resources?.displayMetrics
                        if (resources == null || displayMetrics2 == null || resources
                                .configuration == null) {

                            -1
                        } else {
                            Math.round((displayMetrics2.heightPixels / displayMetrics2.density))
                        }
                    } else {
                        -1
                    }
                }.let { screenHeight ->
                    if (screenHeight == -1) AdSize.INVALID
                    else {
                        // The cap is 15% of the screen height, at most 90 dp; an 891 dp tall
                        // screen gives min(90, 134) = 90.
                        val maxBannerHeight = min(90, Math.round(screenHeight * 0.15f))
                        // Height follows the standard banner shapes by width. A 411 dp width falls
                        // in the first band, so round(411 / 320 * 50) = 64, which lies within [50,
                        // 90], giving a 411 x 64 size. coerceAtLeast runs last, so 50 wins when
                        // the cap is below it.
                        val suggestedBannerHeight = when {
                            adWidth <= 432 -> Math.round(adWidth / 320f * 50)
                            adWidth <= 526 -> 68
                            adWidth <= 632 -> Math.round(adWidth / 468f * 60)
                            adWidth <= 655 -> 81
                            else -> Math.round(adWidth / 728f * 90)
                        }.coerceAtMost(maxBannerHeight).coerceAtLeast(50)
                        AdSize(adWidth, suggestedBannerHeight)
                    }
                }
            }

            else -> adSize
        }
        adView.adSize = finalAdSize
        // The listener gets the requested adSize, not finalAdSize, so the logged size is the
        // caller's.
        adView.adListener = BannerAdListener(
            this@BannerAdManager,
            container,
            shimmer,
            activity,
            adView,
            adUnitId,
            adSize
        )
        adView.loadAd(bannerRequest)
    }

    companion object {
        fun getNetworkName(adView: AdView): String {
            // Matches the mediation adapter class name case-insensitively against four networks;
            // if there is no response info or no match, it reports google.
            val mediationName = adView.responseInfo?.mediationAdapterClassName ?: "google"
            val knownNetworks = listOf("unity", "inmobi", "facebook", "applovin")
            return knownNetworks.firstOrNull { mediationName.contains(it, ignoreCase = true) }
                ?: "google"
        }
    }
}
