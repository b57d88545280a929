package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** Animates the next layout changes of a view group. */
object TransitionHelper {
    fun animateChanges(root: ViewGroup, transition: Transition?) =
        TransitionManager.beginDelayedTransition(root, transition)
}
