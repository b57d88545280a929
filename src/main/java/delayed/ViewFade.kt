package delayed

import android.animation.Animator
import android.view.View

/** Fades a view, then updates its state and starts the next animator. */
abstract class ViewFade(val view: View, val nextAnimator: Animator) {
    /**
     * Abstract: each subclass decides what state the view ends in after the fade.
     */
    abstract fun update()
}
