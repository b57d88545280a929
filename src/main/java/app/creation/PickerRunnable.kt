/*
 * Carries out one UI step on the picker activity, chosen by an integer code, as a Runnable. Every
 * code except 3 first checks isGone() and touches no views when it returns true. Codes 1 and 2
 * show tooltips, and code 2's listener runs code 1 to show the second tooltip. Code 4 adjusts the
 * container's top margin from the fab's measured height.
 */
package app.creation

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.compat.UiHelpers
import com.image.compress.and.convert.media.PickerActivity
import kotlinx.coroutines.launch
import tooltip.TooltipBuilder
import tooltip.TooltipManager

class PickerRunnable(val activity: PickerActivity, val action: Int): Runnable {

    override fun run() {
        when (action) {
            0 -> if (!activity.isGone()) {
                // The query text is read now, on the calling thread, and the search runs in
                // lifecycleScope, so it is cancelled if the activity is destroyed before it
                // finishes.
                val query = activity.binding!!.etSearch.text.toString()
                activity.lifecycleScope.launch {
                    PickerSearch.search(activity, query)
                }
            }
            1 -> if (!activity.isGone()) {
                val tooltip = TooltipBuilder(activity)
                // 20dp on every side
                val padding = (20 * activity.resources.displayMetrics.density).toInt()
                tooltip.paddingStart = padding
                tooltip.paddingBottom = padding
                tooltip.paddingEnd = padding
                tooltip.paddingTop = padding
                tooltip.anchor = activity.binding!!.ivRefresh
                tooltip.text = activity.getString(2131820929)
                tooltip.buttonText = activity.getString(2131820646)
                tooltip.listener = {}
                TooltipManager.show(tooltip.build())
            }
            2 -> if (!activity.isGone()) {
                val tooltip = TooltipBuilder(activity)
                // 20dp on every side
                val padding = (20 * activity.resources.displayMetrics.density).toInt()
                tooltip.paddingStart = padding
                tooltip.paddingBottom = padding
                tooltip.paddingEnd = padding
                tooltip.paddingTop = padding
                tooltip.anchor = activity.binding!!.tvDone
                tooltip.text = activity.getString(2131820667)
                tooltip.buttonText = activity.getString(2131820645)
                // Unlike code 1, whose listener is empty, this listener chains to the refresh-icon
                // tooltip.
                tooltip.listener = { PickerRunnable(activity, 1).run() }
                TooltipManager.show(tooltip.build())
            }
            // This is the only code that skips the isGone() check.
            3 -> activity.showProgress(false)
            4 -> if (!activity.isGone()) {
                activity.binding!!.container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // With a fab height of 168 and dpToPx(10) returning 30, topMargin becomes 138.
                    // Before the fab is laid out, its height is 0, so the margin becomes negative.
                    topMargin = activity.binding!!.fab.height - UiHelpers.dpToPx(10)
                }
            }
            else -> if (!activity.isGone()) {
                // Animates tvDone back to scale 1 on both axes. This branch is reached by code 5
                // and by every other unlisted code.
                activity.binding!!.tvDone.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
            }
        }
    }
}
