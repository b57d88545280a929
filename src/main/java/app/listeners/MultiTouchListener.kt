/*
 * Handles touches for three kinds of target. Kind 0 toggles a review controller on each finger
 * lift. Kind 1 turns a horizontal drag across a rating strip into a star value shown as an
 * animation frame. Any other kind hands the event to AndroidWebViewContainer.a.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import app.compat.UiHelpers
import app.executor.ViewUtils
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.image.compress.and.convert.databinding.DialogRateBinding
import dialogs.RateDialog
import transition.TransitionHelper

class MultiTouchListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when {
            kind == 0 -> {
                if (event.action == android.view.MotionEvent.ACTION_UP) {
                    // A gap over 300 ms, or a negative one, clears dirty before the toggle, so
                    // dirty only carries over when two lifts come close together. For example, a
                    // last activation at 800 and a lift at 1000 gives a gap of 200, which keeps
                    // it.
                    val timeSinceLastActivation: Long = android.os.SystemClock.uptimeMillis() - (target as ReviewController).lastActivatedAt
                    if (timeSinceLastActivation < 0 || timeSinceLastActivation > 300) (target as ReviewController).dirty = false
                    (target as ReviewController).toggle()
                    (target as ReviewController).dirty = true
                    (target as ReviewController).lastActivatedAt = android.os.SystemClock.uptimeMillis()
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false
            }
            kind == 1 -> {
                val _binding = (target as RateDialog).binding
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // With width 500 and x 230, 230/500*5 = 2.3 truncates to 2, and adding 1
                        // gives a rating of 3 and frame 27. An x at the right edge gives 6, which
                        // falls to frame 35.
                        val newRating =
                            (event.x / view.width * 5).toInt() + 1
                        (_binding as DialogRateBinding).animation.setFrame(
                            when (newRating) {
                                1 -> 20
                                2 -> 23
                                3 -> 27
                                4 -> 31
                                else -> 35
                            }
                        )
                        (_binding as DialogRateBinding).animation.tag = newRating
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        val rating = (_binding as DialogRateBinding).animation.tag as Int
                        if ((_binding as DialogRateBinding).secondaryButton.visibility != View.VISIBLE) {
                            ViewUtils.setVisible((_binding as DialogRateBinding).secondaryButton,
                                false)
                        }
                        if ((_binding as DialogRateBinding).input.hasFocus()) {
                            UiHelpers.hideKeyboard((_binding as DialogRateBinding).input)
                        }
                        // A top rating hides the text input, and lower ratings reveal it with an
                        // animated layout change. Each branch acts only if the input's alpha shows
                        // it is not already in that state.
                        if (rating >= 5) {
                            if ((_binding as DialogRateBinding).input.alpha == 0f) {
                                return true
                            } else {
                                (_binding as DialogRateBinding).input.alpha = 0f
                                ViewUtils.setGone((_binding as DialogRateBinding).input,
                                    false)
                            }
                        } else {
                            if ((_binding as DialogRateBinding).input.alpha == 0f) {
                                TransitionHelper.animateChanges((_binding as DialogRateBinding).layout, null)
                                (_binding as DialogRateBinding).input.alpha = 1f
                                ViewUtils.setVisible((_binding as DialogRateBinding).input,
                                    false)
                            }
                        }
                        return true
                    }
                }
                return false
            }
            else -> return AndroidWebViewContainer.a(target as AndroidWebViewContainer, view, event)


        }
    }
}
