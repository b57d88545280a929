package com.image.compress.and.convert.ui

import android.app.Application
import app.ads.AdsConfigParser
import app.ads.manager.AdsManager
import app.binding.loadAppProfileValue

/* Ads set-up and tear-down helpers of the home screen. */

/** Applies the ads config of the app's ads profile, as the splash does. */
internal fun AdsManager.loadAdConfigs(application: Application) {
    // The parser instance is not stored anywhere.
    AdsConfigParser(loadAppProfileValue(application, core, ""))
}

/** The loading flags of the ad kinds. */
internal val AdsManager.adFlags: AdFlags get() = AdFlags

/**
 * Each flag reads and writes the manager's own field, so setting it here changes the manager's
 * state.
 */
internal object AdFlags {
    var isLoadingInterstitial: Boolean
        get() = AdsManager.interstitialManager.isLoading
        set(value) {
            AdsManager.interstitialManager.isLoading = value
        }
    var isLoadingNative: Boolean
        get() = AdsManager.nativeAdManager.loading
        set(value) {
            AdsManager.nativeAdManager.loading = value
        }
    var isLoadingAppOpen: Boolean
        get() = AdsManager.appOpenManager.isLoadingAd
        set(value) {
            AdsManager.appOpenManager.isLoadingAd = value
        }

    /** Banners and rewarded ads load on request only, so there is no flag to reset. */
    var isLoadingBanner = false
    var isLoadingRewarded = false
}
