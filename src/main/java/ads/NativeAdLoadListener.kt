package ads

import android.app.Activity
import android.widget.RelativeLayout
import app.executor.setVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzbsg

internal class NativeAdLoadListener(
    private val activity: Activity,
    private val manager: NativeAdManager,
    adKey: String,
    private val callback: (zzbsg) -> Any?,
    private val shimmer: ShimmerFrameLayout,
    private val container: RelativeLayout,
    private val animate: Boolean
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val ad = nativeAd as zzbsg
        // As with banners, when the activity can't show the ad it is kept in the manager's ads
        // rather than dropped.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The callback receives the ad before it is shown.
            callback.invoke(ad)

            shimmer.setVisible(true)
            manager.populateAdView(activity, ad, container, animate)
        } else {
            manager.ads.add(ad)
        }
    }
}
