package app.callbacks

import com.image.compress.and.convert.common.ui.NextButton

/**
 * Runnables posted to run after a view's animation or layout; [mode] picks the step, [target] is
 * what it works on. 15: a NextButton after its first layout shows, held below its place until the
 * screen slides it in (NextButton.animateToRest).
 */
class AnimationEndAction(val target: Any, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            15 -> {
                val button = target as NextButton
                button.translationY = button.height.toFloat()
                button.alpha = 1f
            }
        }
    }
}
