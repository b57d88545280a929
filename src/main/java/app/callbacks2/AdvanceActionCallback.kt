package app.callbacks2

import com.image.compress.and.convert.ui.AdvanceActivity
import com.image.compress.and.convert.ui.ProgressActivity
import dialogs.LoadingDialog
import dialogs.RenameDialog

/**
 * One callback class for several AdvanceActivity events; action picks the event, and any value
 * above 7 means navigate to the progress screen.
 */
class AdvanceActionCallback(val activity: AdvanceActivity, val action: Int) : () -> Unit {

    /**
     * Invokes the corresponding action for the given [action] ID.
     *
     * Each case handles a distinct event such as mode switching, showing or
     * dismissing dialogs, or navigation within [AdvanceActivity].
     */
    override fun invoke() {
        when (action) {
            0 -> activity.onModeChecked(activity.binding?.rbSmart!!) // Select the Smart option

            1 -> activity.onModeChecked(activity.binding?.rbAdvance!!) // Select the Advance option

            2 -> {
                // Show the rename dialog, prefilled with the next button's title
                val name = activity.binding!!.btnNext.title

                // The dialog is kept on the activity so a later result callback can dismiss it and
                // clear the field.
                activity.advanceDialog =
                    RenameDialog(activity, name, "", AdvanceResultCallback(activity, 0))
                activity.advanceDialog!!.show()
            }

            3 -> {
                // Dismiss the current resizing dialog
                activity.sizeDialog?.dismiss()
                // Clearing the field lets action 5 build a fresh dialog and avoids holding a
                // dismissed one.
                activity.sizeDialog = null
            }

            4 -> activity.finish() // Close the current activity

            // Action 3 is passed as the dialog's callback, so closing it runs the
            // dismiss-and-clear step above.
            5 -> {
                // Show the dialog with the current resize settings
                activity.sizeDialog = LoadingDialog(
                    activity,
                    activity.selectedIndex,
                    activity.getResizeValue(),
                    activity.isSmartSelected,
                    activity.buildResizeRatio(),
                    AdvanceActionCallback(activity, 3)
                )
                activity.sizeDialog!!.show()
            }

            6 -> activity.onCreateContent()

            7 -> activity.onModeChecked(activity.binding?.rbQuick!!) // Select the Quick option

            else -> {
                // Navigate to the progress screen, then close this screen shortly after
                activity.navigate(ProgressActivity::class.java, 6)
                // The 200 ms delay lets the navigation start before this screen finishes and its
                // quality dialog is dismissed.
                activity.binding!!.root.postDelayed(AdvanceActivityTask(activity, 1), 200)
            }
        }
    }
}
