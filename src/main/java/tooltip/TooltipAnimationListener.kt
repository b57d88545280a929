package tooltip

import android.view.animation.Animation

/** Shows the tooltip's views once its fade-in has started. */
class TooltipAnimationListener(val tooltip: TooltipView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // Made visible at the start rather than the end, so the fade-in itself can be seen.
        tooltip.visibility = android.view.View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
