/*
 * Reacts to focus changes by kind. Kind 0 re-applies a toggle controller's current state, and kind
 * 1 stores the focus flag on a review controller and refreshes it. Any other kind plays the picker
 * screen's Lottie animation while focused and pauses it on blur.
 */
package app.listeners

import android.view.View
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.databinding.ActivityPickerBinding

class MultiFocusChangeListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when {
            kind == 0 -> {
                (target as ToggleController).updateState((target as ToggleController).currentState())
            }
            kind == 1 -> {
                (target as ReviewController).focused = hasFocus
                (target as ReviewController).refresh()
                // Losing focus also unchecks the controller and clears its dirty flag; gaining
                // focus only refreshes it.
                if (!hasFocus) {
                    (target as ReviewController).setChecked(false)
                    (target as ReviewController).dirty = false
                }
            }
            else -> {
                val obj = (target as PickerActivity)
                val binding1 = obj.binding
                // Pausing alone would leave the last frame showing, so frame 0 is set afterwards
                // to rewind it.
                if (hasFocus) (binding1 as ActivityPickerBinding).lottieView.playAnimation()
                else {
                    (binding1 as ActivityPickerBinding).lottieView.pauseAnimation()
                    (binding1 as ActivityPickerBinding).lottieView.setFrame(0)
                }
            }
        }
    }
}
