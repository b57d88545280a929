package com.google.ads.mediation

import aderrors.AdErrorLabels
import ads.NativeAdManager
import android.content.Context
import androidx.core.os.bundleOf
import app.ads.manager.AdsManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Failure listener of a native preload (NativeAdManager.loadAd): counts the failure, frees the
 * manager for the next load, and logs it to analytics and the error guard.
 */
class NativePreloadFailureListener(private val manager: NativeAdManager, private val context: Context) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.failCount++
        manager.loading = false
        AdsManager.logEvent("load_fail_${AdErrorLabels.labelOf(error)}_native", bundleOf("msg" to error.message, "code" to error.code.toString()))
        AdsManager.rateLimiter.recordFailure(error.message, "AdsManager_Native")
    }
}
