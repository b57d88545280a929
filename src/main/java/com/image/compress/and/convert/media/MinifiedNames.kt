package com.image.compress.and.convert.media

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.NativeAd

/* Library members under the minified names that the picker and My creations call. */

internal fun NativeAd.a() = destroy()

internal fun LottieAnimationView.e() = playAnimation()
