/*
 * Applies each frame of a ValueAnimator to one target, picked by the integer type given at
 * construction. Each branch casts target to the class that type expects, reads the frame's
 * progress, and writes it into a view, drawable, layer group or text. Types 1, 2, 3 and 5 and the
 * fallback branch read animatedValue as Float, so their animator must produce floats. Type 0 reads
 * the target's own animator instead of the one passed in.
 */
package app.update

import slider.SliderBase

import delayed.ViewFade

import dialogs.LoadingDialog

import com.image.compress.and.convert.databinding.ActivityOutputBinding

import animdrawable.AnimatedDrawable
import animdrawable.UpdateMode

import motion.Easing

import fade.DrawableFade

import com.image.compress.and.convert.R
import com.image.compress.and.convert.ui.OutputActivity

import android.animation.ValueAnimator

import androidx.appcompat.widget.AppCompatTextView

/** Shared update listener; [type] selects which [target] is updated on each animation frame. */
class DispatchingUpdateListener(val target: Any?, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // Any type without a branch reaches the else branch, which casts the target to
            // DrawableFade; a mismatched target throws ClassCastException.
            0 -> {
                (target as InterpolatedUpdate).apply {
                    // Takes the fraction from the target's animator, not the callback argument. It
                    // shapes that fraction with the target's interpolator and stores the result in
                    // state.
                    state.fraction = interpolator.getInterpolation(animator.animatedFraction)
                }
            }
            1 -> {
                val slider = target as SliderBase
                val value = animation.animatedValue as Float
                for (tickDrawable in slider.labels) {
                    tickDrawable.apply {
                        // Each label is scaled by the raw value and faded by an eased copy of it.
                        // invalidateSelf redraws each drawable, and the slider redraw is then
                        // posted for the next frame.
                        scaleX = value
                        scaleY = value
                        fadeFraction = Easing.interpolate(0f, 1f, 0.19f, 1f, value)
                        invalidateSelf()
                    }
                }
                slider.postInvalidateOnAnimation()
            }
            2 -> {
                (target as ViewFade).apply {
                    val value = animation.getAnimatedValue() as Float
                    view.alpha = value
                }
            }
            3 -> {
                val dialog = target as LoadingDialog
                dialog.binding?.let {
                    // Skips the write when the binding is null or the dialog is no longer showing,
                    // so frames that arrive after dismissal change nothing.
                    if (dialog.isShowing) {
                        (it.extra as AppCompatTextView).text = dialog.context.getString(
                            R.string.text_progress_range,
                            animation.animatedValue as Float
                        )
                    }
                }
            }
            4 -> {
                val drawable = target as AnimatedDrawable
                // A null updateMode counts as AUTOMATIC. In ENABLED mode the drawable only redraws
                // and returns. Every other mode pushes absoluteValue into layerGroup, if there is
                // one.
                val drawableState = drawable.updateMode ?: UpdateMode.AUTOMATIC
                if (drawableState === UpdateMode.ENABLED) {
                    drawable.invalidateSelf()
                    return
                }
                drawable.layerGroup?.setProgress(drawable.valueAnimator.absoluteValue())
            }
            5 -> {
                // binding must be non-null, or the !! throws. The progress text is formatted from
                // the animated float.
                val activity = target as OutputActivity
                (activity.binding!! as ActivityOutputBinding).progressText.text =
                    activity.getString(
                        R.string.text_progress_range,
                        animation.animatedValue as Float
                    )
            }
            else -> {
                val compressed = target as DrawableFade
                compressed.apply {
                    val value = animation.animatedValue as Float
                    // Scales the fraction to the 0–255 alpha range and truncates it. For example,
                    // 0.5 gives 127.5, which becomes 127, and 1.0 gives 255. alphaFraction keeps
                    // the unscaled value.
                    fadeTarget.alpha = (255f * value).toInt()
                    alphaFraction = value
                }
            }
        }
    }

}
