package app.callbacks2

import com.image.compress.and.convert.ui.OutputActivity
import dialogs.RateDialog

/**
 * Kind 0 shows the rate dialog; any other kind dismisses the progress dialog.
 */
class OutputActivityTask(val activity: OutputActivity, val kind: Int) : Runnable {

    /**
     * Executes an action depending on the [kind] value.
     *
     * If [kind] is 0, it shows a rating dialog when the activity is not gone.
     * Otherwise, it dismisses the active progress dialog safely.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Showing a dialog on an activity that is gone is skipped, since this may run
                // after a delay.
                if (activity.isGone()) return
                // Show the rate dialog
                activity.sessionDialog = RateDialog(activity)
                activity.sessionDialog!!.show()
            }

            else -> {
                // Dismiss the progress dialog and clear its reference
                activity.progressDialog?.dismiss()
                activity.progressDialog = null
            }
        }
    }
}
