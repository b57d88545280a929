package app.callbacks2

import com.image.compress.and.convert.ui.AdvanceActivity

/**
 * Kind 0 settles the next button; any other kind tears the screen down.
 */
class AdvanceActivityTask(val activity: AdvanceActivity, val kind: Int) : Runnable {
    /**
     * Executes a UI action depending on the provided [kind].
     * Case 0 animates the next button to its resting state,
     * while other cases dismiss the progress dialog and close the activity.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Animate the next button back to its default position or state
                activity.binding!!.btnNext.animateToRest()
            }

            else -> {
                // Dismiss any active quality or progress dialog
                activity.qualityDialog?.let {
                    it.dismiss()
                    // Clearing the field avoids a second dismiss on a dialog that is already gone.
                    activity.qualityDialog = null
                }

                // Finish the current activity screen
                activity.finish()
            }
        }
    }
}
