package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** androidx TransitionManager: the next layout changes of [root] are animated. */
object TransitionHelper {
    /**
     * With a null transition, TransitionManager uses its default AutoTransition.
     */
    fun beginDelayedTransition(root: ViewGroup, transition: Transition?) =
        TransitionManager.beginDelayedTransition(root, transition)

    /**
     * Same call under another name.
     */
    fun animateChanges(root: ViewGroup, transition: Transition?) = beginDelayedTransition(root, transition)
}
