/*
 * Passes Animator lifecycle callbacks to one target, picked by the integer type given at
 * construction. Each branch casts target to the class that type expects, so a mismatched pair
 * throws ClassCastException only when that callback fires. Types 0 and 3 act on both start and
 * end, and type 0 also on cancel. Type 1 acts only on repeat, and types 2 and 4 to 7 only on end.
 * Any type without a branch falls through to the adapter's default behaviour.
 */
package app.animation

import viewutil.ViewFinder

import adaction.AnimatedTransition

import app.listeners.MultiTouchListener
import delayed.ViewFade

import slider.SliderBase

import app.update.IndicatorColorState

import listeners.ListenerHolder

import dialogs.RateDialog


import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.appcompat.widget.ActionBarOverlayLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.internal.overlay.zzt
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.image.compress.and.convert.media.CreationActivity

/** Shared animator listener; [type] selects which [target] and callback behaviour applies. */
class DispatchingAnimatorListener(val target: Any?, val type: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                (target as zzt).apply {
                    // Re-enables the target and its a member when the animation finishes, undoing
                    // the disable done in onAnimationStart. onAnimationCancel does the same, so a
                    // cancelled run doesn't leave them disabled.
                    isEnabled = true
                    a.isEnabled = true
                }
            }
            2 -> {
                (target as AnimatedTransition).end()
                // Detaches this listener once the transition has ended, so a later run of the same
                // animator won't call end() on it again.
                animation.removeListener(this)
            }
            3 -> {
                // Iterates over a copy of the holder's listeners, so listeners added or removed
                // during onEnd don't change this pass.
                val list = ArrayList((target as ListenerHolder).listeners)
                for (stateListener in list) {
                    stateListener.onEnd(target)
                }
            }
            4 -> {
                super.onAnimationEnd(animation)
                val slider = target as SliderBase
                // Removes every label drawable from the content view's overlay when the animation
                // ends. If no content view is found, nothing is removed.
                val overlay = ViewFinder.getContentView(slider)?.overlay
                if (overlay != null) {
                    for (tickDrawable in slider.labels) {
                        overlay.remove(tickDrawable)
                    }
                }
            }
            5 -> {
                (target as ViewFade).apply {
                    // update() runs before nextAnimator starts, so the chained animation begins
                    // from the updated state.
                    update()
                    nextAnimator.start()
                }
            }
            6 -> {
                // Parks the animation on frame 14 and only then installs the touch listener.
                // binding must be non-null here, or the !! throws.
                val rateDialog = target as RateDialog
                (rateDialog.binding!!.animation as LottieAnimationView).setFrame(14)
                (rateDialog.binding!!.animation as LottieAnimationView).setOnTouchListener(MultiTouchListener(rateDialog, 1))
            }

            7 -> {
                super.onAnimationEnd(animation)
                val activity = target as CreationActivity
                // Does nothing once isGone() reports true. Otherwise it parks the delete animation
                // at frame 25, and re-enables the buttons only when no items are selected.
                if (!activity.isGone()) {
                    activity.binding.animDelete.setFrame(25)
                    if (activity.selectedItems.isEmpty()) {
                        activity.updateButtons(true)
                    }
                }
            }

            8 -> {
                (target as ActionBarOverlayLayout).apply {
                }
            }

            9 -> {
            }
            10 -> {
            }

            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> {
                (target as zzt).apply {
                    // Disables both for the length of the animation. End or cancel turns them back
                    // on.
                    isEnabled = false
                    a.isEnabled = false
                }
            }
            3 -> {
                val list = ArrayList((target as ListenerHolder).listeners)
                for (stateListener in list) {
                    stateListener.onStart(target)
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }


    override fun onAnimationRepeat(animation: Animator) {
        when (type) {
            1 -> {
                super.onAnimationRepeat(animation)
                val binding = target as IndicatorColorState
                // Steps to the next colour and wraps around. With 3 colours, index 2 becomes (2 +
                // 1) % 3 = 0. An empty colors list makes the modulo throw ArithmeticException.
                binding.colorIndex = (binding.colorIndex + 1) % binding.spec.colors.size
                binding.colorsChanged = true
            }

            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            0 -> {
                (target as zzt).apply {
                    isEnabled = true
                    a.isEnabled = true
                }
            }
            8 -> {
                (target as ActionBarOverlayLayout).apply {
                }
            }
            else -> super.onAnimationCancel(animation)
        }
    }


}
