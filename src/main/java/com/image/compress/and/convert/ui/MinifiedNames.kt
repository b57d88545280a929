package com.image.compress.and.convert.ui

import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd

/* Library members under the minified names that the screens call. */

internal fun LottieAnimationView.e() = playAnimation()

internal fun LottieAnimationView.b() = pauseAnimation()

internal fun ShimmerFrameLayout.b() = stopShimmer()

internal fun NativeAd.a() = destroy()

internal fun <I> androidx.activity.result.ActivityResultLauncher<I>.a(input: I) = launch(input)

/** Glide request options under their minified names: q leaves the image untransformed, e sets the disk cache. */
internal fun <T> com.bumptech.glide.RequestBuilder<T>.q() = dontTransform()

internal fun <T> com.bumptech.glide.RequestBuilder<T>.e(strategy: com.bumptech.glide.load.engine.DiskCacheStrategy) =
    diskCacheStrategy(strategy)

/** Flexbox layout settings under their minified names: direction, content justification, and wrapping on. */
internal fun com.google.android.flexbox.FlexboxLayoutManager.e1(direction: Int) { flexDirection = direction }

internal fun com.google.android.flexbox.FlexboxLayoutManager.d1(justify: Int) { justifyContent = justify }

internal fun com.google.android.flexbox.FlexboxLayoutManager.f1() { flexWrap = com.google.android.flexbox.FlexWrap.WRAP }
