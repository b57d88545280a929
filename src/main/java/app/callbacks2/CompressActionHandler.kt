/*
 * Zero-argument callback whose action code picks one step of the compress screen: showing or
 * closing the loading dialog, finishing, picking a quality option, opening the rename dialog, or
 * moving to the progress screen.
 */
package app.callbacks2

import app.navigation.navigate
import handlers.CompressDelayedAction
import com.image.compress.and.convert.ui.CompressActivity
import com.image.compress.and.convert.ui.ProgressActivity
import dialogs.LoadingDialog
import dialogs.RenameDialog

class CompressActionHandler(private val activity: CompressActivity, private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            // The dialog gets action 2 as its callback and is stored in exitDialog so that action
            // can dismiss it.
            0 -> LoadingDialog(
                activity,
                activity.selectedIndex,
                activity.scaleFactor,
                activity.binding!!.swResize.isChecked,
                Pair(0f, 0f),
                CompressActionHandler(activity, 2)
            ).also { activity.exitDialog = it }.show()

            1 -> activity.onTransitionFinished()
            2 -> {
                activity.exitDialog?.dismiss()
                // Clearing the field makes a repeated call a no-op.
                activity.exitDialog = null
            }

            3 -> activity.finish()
            4 -> activity.selectQualityOption(activity.binding!!.rbSmall)
            5 -> activity.selectQualityOption(activity.binding!!.rbMedium)
            6 -> activity.selectQualityOption(activity.binding!!.rbLarge)
            7 -> activity.selectQualityOption(activity.binding!!.rbCustom)
            // The rename dialog's result goes to CompressResultHandler action 0, which dismisses
            // and clears sizeDialog.
            8 -> RenameDialog(
                activity,
                activity.binding!!.btnNext.title,
                "",
                CompressResultHandler(activity, 0)
            ).also { activity.sizeDialog = it }.show()
            else -> {
                // Any other code opens the progress screen, then runs CompressDelayedAction 2
                // after 200 ms.
                activity.navigate(ProgressActivity::class.java, 6)
                activity.binding!!.root.postDelayed(CompressDelayedAction(activity, 2), 200)
            }
        }
    }

}
