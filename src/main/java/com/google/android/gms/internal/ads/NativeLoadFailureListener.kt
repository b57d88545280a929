package com.google.android.gms.internal.ads

import aderrors.AdErrorLabels
import ads.NativeAdManager
import androidx.core.os.bundleOf
import app.ads.manager.AdsManager
import app.executor.ViewUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Failure listener of an on-demand native load (AdsManager.loadNativeAd): counts the failure,
 * hides the slot's shimmer, hands the caller no ad, and logs it.
 */
class NativeLoadFailureListener(
    private val manager: NativeAdManager,
    private val shimmer: ShimmerFrameLayout,
    private val onAdLoaded: (NativeAd?) -> Any?,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.failCount++
        ViewUtils.stopShimmer(shimmer, false)
        onAdLoaded(null)
        AdsManager.logEvent("load_fail_${AdErrorLabels.labelOf(error)}_native", bundleOf("msg" to error.message, "code" to error.code.toString()))
        AdsManager.rateLimiter.recordFailure(error.message, "AdsManager_Native")
    }
}
