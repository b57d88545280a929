package com.image.compress.and.convert.ui

import android.app.Activity
import android.app.Application
import android.os.CountDownTimer
import android.widget.RelativeLayout
import ads.AppOpenManager
import ads.InterstitialAdManager
import app.ads.AdsConfigParser
import app.ads.manager.AdsManager
import app.binding.loadAppProfileValue
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import java.lang.ref.WeakReference

/* AdsManager members under the names Home's ads set-up and tear-down use. */

/** The application the ads work with (AdsManager.contextRef). */
internal var AdsManager.appReference: WeakReference<Application>?
    get() = contextRef
    set(value) {
        contextRef = value
    }

internal fun AdsManager.initializeSdk(application: Application) = initialize(application)

internal val AdsManager.appOpenAdManager: AppOpenManager get() = appOpenManager

internal val AdsManager.interstitialAdManager: InterstitialAdManager get() = interstitialManager

/** The ad keys the ads config allows (AdsManager.allowedKeys); null until a config is applied. */
internal var AdsManager.adConfigs: List<String>?
    get() = allowedKeys
    set(value) {
        allowedKeys = value
    }

/** Applies the ads config of the app's ads profile, as the splash does. */
internal fun AdsManager.loadAdConfigs(application: Application) {
    AdsConfigParser(loadAppProfileValue(application, core, ""))
}

internal fun AdsManager.loadBackupAndNative(
    activity: Activity, key: String, shimmer: ShimmerFrameLayout, container: RelativeLayout,
    fromShowAd: Boolean, currentLoading: Boolean, onAdLoaded: (NativeAd?) -> Any?,
) = loadNativeAd(activity, key, shimmer, container, fromShowAd, currentLoading, onAdLoaded)

/** The loading flags of the ad kinds. */
internal val AdsManager.adFlags: AdFlags get() = AdFlags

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

internal fun AppOpenManager.attach(application: Application) = register(application)

/** The activity an app-open ad would show over (AppOpenManager.activityRef). */
internal var AppOpenManager.currentActivity: WeakReference<Activity>?
    get() = activityRef
    set(value) {
        activityRef = value
    }

/** The timer of the next interstitial load (InterstitialAdManager.retryTimer). */
internal var InterstitialAdManager.countDownTimer: CountDownTimer?
    get() = retryTimer
    set(value) {
        retryTimer = value
    }
