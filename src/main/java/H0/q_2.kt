package H0

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** androidx TransitionManager under its minified name: [a] animates the next layout changes of [root]. */
object q_2 {
    fun a(root: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(root, transition)
}
