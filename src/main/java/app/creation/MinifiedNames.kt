package app.creation

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator

/* Library members under the minified names that the creation screen's callbacks use. */

internal fun LottieAnimationView.e() = playAnimation()

/** The animation view itself, whose [j] tells whether it is playing. */
internal val LottieAnimationView.h: LottieAnimationView get() = this

internal fun LottieAnimationView.j() = isAnimating

internal fun CircularProgressIndicator.b() = hide()

internal fun com.facebook.shimmer.ShimmerFrameLayout.b() = stopShimmer()
