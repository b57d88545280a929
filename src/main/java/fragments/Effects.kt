package fragments

import android.view.View
import android.view.ViewGroup
import effects.EffectInfo

/* The fragment transition effects (androidx fragment's SpecialEffectsController). */

/** The state a fragment's view ends in. */
enum class FinalState {
    VISIBLE, GONE, INVISIBLE;

    /**
     * Only visibility changes here; nothing is animated or laid out.
     */
    fun applyState(view: View) {
        // Exhaustive when: a new FinalState will not compile until it is mapped here.
        view.visibility = when (this) {
            VISIBLE -> View.VISIBLE
            GONE -> View.GONE
            INVISIBLE -> View.INVISIBLE
        }
    }
}

/** A pending change of a fragment's view ([fragment] holds its root view). */
class EffectOperation(val fragment: Target, val finalState: Any) {
    class Target(val rootView: View)
}

/** Runs the effects of one [container]. */
open class EffectsControllerBase(val container: ViewGroup)

class DefaultEffectsController(container: ViewGroup) : EffectsControllerBase(container)

/** An animation effect that reports when it has ended. */
class AnimationInfo : EffectInfo()
