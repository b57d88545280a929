package app.callbacks

import android.view.View
import com.image.compress.and.convert.common.ui.NextButton
import dialogs.LoadingDialog
import dialogs.UpdateDialog
import image.LoadCallback

/**
 * Runnables posted to run after a view's animation or layout; [mode] picks the step, [target] is
 * what it works on. 5: the WebView start-up finished (nothing waits on it). 11: the loading dialog's
 * spinner has faded out and leaves its place. 12: the update dialog's image, grown, goes back to
 * its size. 13: the crop view's image could not be decoded; its callback is told. 15: a NextButton
 * after its first layout shows, held below its place until the screen slides it in
 * (NextButton.animateToRest).
 */
class AnimationEndAction(val target: Any, val mode: Int) : Runnable {
    override fun run() {
        // Modes not listed here, 5 included, do nothing.
        when (mode) {
            // Null-safe chain because the dialog's view binding may already be gone when this
            // runs.
            11 -> (target as LoadingDialog).binding?.progress?.visibility = View.GONE
            12 -> (target as UpdateDialog).binding?.image?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(500)?.start()
            13 -> (target as LoadCallback).invoke(false)
            15 -> {
                val button = target as NextButton
                // Placed one full height below its spot, then made opaque, so that animateToRest
                // can slide it up into view.
                button.translationY = button.height.toFloat()
                button.alpha = 1f
            }
        }
    }
}
