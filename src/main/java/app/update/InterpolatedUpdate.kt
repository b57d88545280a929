package app.update

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/** An animation whose state follows its animator's fraction through an interpolator. */
class InterpolatedUpdate(val animator: ValueAnimator, val interpolator: TimeInterpolator) {
    val state = State()

    class State {
        // Stays 0f until the animator first updates it.
        var fraction = 0f
    }
}
