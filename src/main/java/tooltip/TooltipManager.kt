package tooltip

import android.app.Activity
import android.view.ViewGroup

/** Shows a tooltip over the whole window of its activity. */
object TooltipManager {
    fun show(tooltip: TooltipView) {
        val activity = tooltip.context as? Activity ?: return
        // A context that is not an Activity, or a finishing activity, gets no tooltip.
        if (activity.isFinishing) return
        (activity.window.decorView as ViewGroup).addView(tooltip)
        tooltip.startAnimation(tooltip.fadeInAnimation)
    }
}
