/*
 * Inflates the splash layout and builds its binding by hand, checking two Lottie views, two images
 * and two text views in order. Only the root and the two animation views are passed to the
 * binding; the other four are required but discarded. A null lookup records its id and leads to a
 * NullPointerException naming it.
 */
package app.callbacks2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.image.compress.and.convert.R
import com.image.compress.and.convert.databinding.ActivitySplashBinding

object SplashBindingInflater : (LayoutInflater) -> ActivitySplashBinding {

    @SuppressLint("InflateParams")
    override fun invoke(inflater: LayoutInflater): ActivitySplashBinding {
        val rootView = inflater.inflate(R.layout.activity_splash, null, false)
        // Overwritten by exactly one fallback before the throw; the success path returns first.
        var missingId = 0
        (ViewFinder.findChildViewById(rootView, R.id.lottieFirst) as LottieAnimationView?)?.let { lottieAd ->
            (ViewFinder.findChildViewById(rootView, R.id.lottieSecond) as LottieAnimationView?)?.let { lottieMain ->
                (ViewFinder.findChildViewById(rootView, R.id.starImage) as AppCompatImageView?)?.let { _ ->
                    (ViewFinder.findChildViewById(rootView, R.id.topImage) as AppCompatImageView?)?.let { _ ->
                        (ViewFinder.findChildViewById(rootView, R.id.textView120) as AppCompatTextView?)?.let { _ ->
                            (ViewFinder.findChildViewById(rootView, R.id.textView121) as AppCompatTextView?)?.let { _ ->
                                return ActivitySplashBinding(
                                    rootView as ConstraintLayout,
                                    lottieAd,
                                    lottieMain
                                )
                            } ?: run {
                                // textView121 is the last check; its fallback runs only when every
                                // earlier view was found.
                                missingId = R.id.textView121
                            }
                        } ?: run {
                            missingId = R.id.textView120
                        }
                    } ?: run {
                        missingId = R.id.topImage
                    }
                } ?: run {
                    // The two images are only checked for presence, not kept.
                    missingId = R.id.starImage
                }
            } ?: run {
                missingId = R.id.lottieSecond
            }
        } ?: run {
            missingId = R.id.lottieFirst
        }
        // getResourceName gives the full resource name of the stored id.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }

}
