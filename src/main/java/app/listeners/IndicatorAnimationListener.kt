/*
 * Applies each animation frame to a target chosen by kind. Kind 1 invalidates a shimmer drawable
 * so it redraws every frame. Kinds above 2 write the animator's Float value into the end point of
 * a spotlight indicator view, on the axis its gravity picks, and then ask for a redraw.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.PointF
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.matadesigns.spotlight.themes.simple.SimpleIndicatorView

class IndicatorAnimationListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when {
            kind == 0 -> {
            }
            kind == 1 -> {
                (target as com.facebook.shimmer.ShimmerDrawable).invalidateSelf()
            }
            kind == 2 -> {
                val floatValue = valueAnimator.animatedValue as Float
            }
            else -> {
                // Every kind other than 0, 1 and 2 reaches this branch, so the target must be a
                // SimpleIndicatorView and the animator must yield Float values.
                val view = target as SimpleIndicatorView
                // The first two gravities move the end point horizontally, the next two vertically
                when (view.spotlightGravity.ordinal) {
                    0, 1 -> {
                        val f: PointF = view._end

                        f.x =
                            (valueAnimator.animatedValue as Float)
                    }

                    2, 3 -> {

                        val f: PointF = view._end


                        f.y =
                            (valueAnimator.animatedValue as Float)
                    }
                }
                // A gravity whose ordinal is above 3 leaves the end point unchanged, but the view
                // is still redrawn.
                view.postInvalidate()
            }
        }

    }
}
