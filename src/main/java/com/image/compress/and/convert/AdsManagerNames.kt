package com.image.compress.and.convert

import ads.InterstitialAdManager
import ads.NativeAdManager

/* Ad manager settings under the names the application's set-up uses. */

/** The layout of native ads with media (NativeAdManager.mediaLayoutResId). */
internal var NativeAdManager.bigLayoutId: Int
    get() = mediaLayoutResId
    set(value) {
        mediaLayoutResId = value
    }

/** The layout of native ads without media (NativeAdManager.layoutResId). */
internal var NativeAdManager.smallLayoutId: Int
    get() = layoutResId
    set(value) {
        layoutResId = value
    }

/** How many screens pass between two interstitials (InterstitialAdManager.showInterval). */
internal var InterstitialAdManager.adsFrequency: Int
    get() = showInterval
    set(value) {
        showInterval = value
    }
