/*
 * Manages native ads: it rotates through configured ad unit IDs, starts an asynchronous native ad
 * load, and inflates and fills a NativeAdView inside a caller's container. loadAd asks
 * nextAdUnitId for an ID and hands this manager to ActionTask and NativePreloadFailureListener as
 * load callbacks. The ads list, the loading flag and failCount are the shared state that decides
 * whether another load may start. populateAdView picks between two layout resources, which must be
 * set first. It fills only the tagged child views that the chosen layout contains.
 */
package ads

import app.executor.ViewUtils
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.ads.mediation.NativePreloadFailureListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import t.CardIconView
import app.ads.tasks.ActionTask
import app.ads.manager.AdsManager

class NativeAdManager {

    /**
     * Rotated by nextAdUnitId. An entry that is blank after trimming makes loadAd skip that turn
     * without starting a request.
     */
    @JvmField val adUnitIds = ArrayList<String>()
    /**
     * loadAd starts a request only while this list is empty.
     */
    @JvmField val ads = ArrayList<NativeAd>()
    @JvmField val adData = HashMap<String, Any>()
    /** When each key last got a preloaded ad, in ms. */
    @JvmField val lastShownTimes = HashMap<String, Long>()

    /**
     * Used when populateAdView runs with isMediaAd false, and inflation needs it to name a real
     * layout. mediaLayoutResId serves the same role when isMediaAd is true.
     */
    @JvmField var layoutResId: Int = -1
    @JvmField var mediaLayoutResId: Int = -1
    @JvmField var fallbackAdUnitId: String = ""

    /**
     * Starts at 0 and is incremented before use, so the first call returns the second entry when
     * there are several.
     */
    @JvmField var rotationIndex: Int = 0
    /**
     * Set true by loadAd. While it stays true, loadAd starts nothing further.
     */
    @JvmField var loading: Boolean = false
    @JvmField var autoRefresh: Boolean = true
    /**
     * loadAd proceeds only while this is at most 2, so a third counted failure stops loading.
     */
    @JvmField var failCount: Int = 0

    /**
     * Returns "" when nothing is configured; fallbackAdUnitId is used only while adUnitIds is
     * empty.
     */
    fun nextAdUnitId(): String {
        if (fallbackAdUnitId.isEmpty() && adUnitIds.isEmpty())
            return ""
        // Rotate through the configured entries, wrapping around at the end
        if (adUnitIds.isNotEmpty()) {
            // rotationIndex is incremented before it is read, so from a fresh start three entries
            // come back as adUnitIds[1], adUnitIds[2], adUnitIds[0], and a single entry comes back
            // every time.
            if (++rotationIndex >= adUnitIds.size) {
                rotationIndex = 0
            }
            return adUnitIds[rotationIndex]
        }
        return fallbackAdUnitId
    }

    /**
     * Inflates the layout into flContainer's parent for layout params without attaching it. It
     * fills the views found by tag and registers them with the NativeAdView. It then replaces
     * flContainer's children with the result and logs a show event named after the serving
     * network.
     */
    fun populateAdView(activity: Activity, ad: NativeAd, flContainer: RelativeLayout, isMediaAd: Boolean) {
        val inflater = LayoutInflater.from(activity)
        val layoutRes = if (isMediaAd) mediaLayoutResId else layoutResId
        // flContainer must already have a ViewGroup parent, or this cast throws before anything is
        // shown.
        val view = inflater.inflate(layoutRes, flContainer.parent as ViewGroup, false)
        // If the layout has no view tagged "nativeAd", the method returns without changing
        // flContainer.
        val adView: NativeAdView = view.findViewWithTag("nativeAd") ?: return

        val icon = ad.icon
        val starRating = ad.starRating
        val mediaContent = ad.mediaContent
        val callToAction = ad.callToAction.toString()
        val headline = ad.headline.toString()
        // A missing body repeats the headline, so the body view is never left empty by a null
        // body.
        val bodyText = ad.body ?: headline

        val body: TextView? = view.findViewWithTag("body")
        val cvIcon: CardIconView? = view.findViewWithTag("cvIcon")
        val iconView: ImageView? = view.findViewWithTag("icon")
        val mediaView: MediaView? = view.findViewWithTag("media")
        val flMedia: FrameLayout? = view.findViewWithTag("flMedia")
        val cta: Button? = view.findViewWithTag("cta")
        val primary: TextView? = view.findViewWithTag("primary")
        val ratingBar: RatingBar? = view.findViewWithTag("ratingBar")

        if (mediaView != null) {
            // Standard ads use any media content. Media ads use it only when it has video, so an
            // image-only media ad falls to the icon path below.
            if (mediaContent != null && (!isMediaAd || mediaContent.hasVideoContent())) {
                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                mediaView.setMediaContent(mediaContent)
                adView.mediaView = mediaView
            } else {
                // No usable media: widen the icon and drop the media view
                if (iconView != null) {
                    val layoutParams = iconView.layoutParams
                    layoutParams.width = ViewUtils.dpToPx(140)
                    iconView.layoutParams = layoutParams
                }
                ViewUtils.setGone(mediaView, false)
                mediaView.removeAllViews()
                flMedia?.removeView(mediaView)
            }
        }

        if (isMediaAd) {
            // The media view's content is read back here, so video found above is what keeps
            // cvIcon out of view.
            if (mediaView?.mediaContent?.hasVideoContent() == true) {
                if (cvIcon != null) {
                    ViewUtils.setInvisible(cvIcon, false)
                }
            } else {
                val drawable = icon?.drawable
                if (iconView != null && drawable != null) {
                    iconView.setImageDrawable(drawable)
                } else if (flMedia != null) {
                    ViewUtils.setGone(flMedia, false)
                }
            }
        } else {
            // Standard layout: show the icon, or hide its card when there is no drawable.
            val drawable = icon?.drawable
            if (iconView != null && drawable != null) {
                iconView.setImageDrawable(drawable)
            } else if (cvIcon != null) {
                ViewUtils.setGone(cvIcon, false)
            }
        }

        body?.text = bodyText
        primary?.text = headline
        cta?.text = callToAction

        if (ratingBar != null) {
            // Ratings of 0.5 or less, or a null rating, hide the bar. For example, 4.2 shows 4.2
            // stars and 0.5 hides the bar.
            if (starRating != null && starRating > 0.5) {
                ViewUtils.setVisible(ratingBar, false)
                ratingBar.rating = starRating.toFloat()
                adView.starRatingView = ratingBar
            } else {
                ViewUtils.setGone(ratingBar, false)
            }
        }

        // These views are registered before setNativeAd so the SDK can attach to them. A null view
        // registers nothing.
        adView.bodyView = body
        adView.headlineView = primary
        adView.callToActionView = cta
        adView.setNativeAd(ad)

        // An exception from adding the view or logging is passed to AdsManager.logError rather
        // than thrown.
        try {
            flContainer.removeAllViews()
            flContainer.addView(view)
            // Derive the serving network from the mediation adapter class name
            val adapter = ad.responseInfo?.mediationAdapterClassName ?: "google"
            // The match ignores case and the first listed name wins. For example, an adapter name
            // containing "InMobi" logs "show_inmobi_native". A null response or adapter name logs
            // the "google" event.
            val network = when {
                adapter.contains("unity", true) -> "unity"
                adapter.contains("inmobi", true) -> "inmobi"
                adapter.contains("facebook", true) -> "facebook"
                adapter.contains("applovin", true) -> "applovin"
                else -> "google"
            }
            AdsManager.logEvent("show_${network}_native", null)
        } catch (e: Exception) {
            AdsManager.logError(e)
        }
    }

    /**
     * Starts one asynchronous load only when idle, with no cached ad, ads initialised and enabled,
     * and the rate limiter allowing the "AdsManager_Native" key. It does not clear loading itself.
     */
    fun loadAd(context: Context) {
        if (!loading && ads.isEmpty() && AdsManager.isInitialized && AdsManager.adsEnabled) {
            val adGuard = AdsManager.rateLimiter
            if (!adGuard.isLimitReached() && !adGuard.isKeyBlocked("AdsManager_Native") && failCount <= 2) {
                // Trimming means an ID made only of spaces counts as empty and no request is made.
                val adUnitId = nextAdUnitId().trim()
                if (adUnitId.isNotEmpty()) {
                    loading = true
                    val request = AdRequest.Builder().build()
                    val builder = AdLoader.Builder(context, adUnitId)
                    // Both callbacks receive this manager, so results and failures reach the same
                    // shared state.
                    builder.forNativeAd(ActionTask(this, adUnitId))
                    builder.withAdListener(NativePreloadFailureListener(this, context))
                    builder.withNativeAdOptions(NativeAdOptions.Builder().build())
                    val loader = builder.build()
                    loader.loadAd(request)
                }
            }
        }
    }

}
