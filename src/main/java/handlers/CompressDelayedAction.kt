package handlers

import com.image.compress.and.convert.ui.CompressActivity

/**
 * Steps the compress screen posts, by [mode]: 0 and 3 slide its Compress button in (3 after the
 * options were built again); 1 starts on the Small option; 2, once the progress screen opened,
 * closes the busy dialog and this screen.
 */
class CompressDelayedAction(val activity: CompressActivity, val mode: Int) : Runnable {
    override fun run() {
        // Posted steps can run after the screen has closed; a screen that is gone is left alone.
        if (activity.isGone()) return
        when (mode) {
            1 -> activity.selectQualityOption(activity.binding.rbSmall)
            2 -> {
                activity.compressProgressDialog?.dismiss()
                // Cleared so the dialog is neither held on to nor dismissed a second time.
                activity.compressProgressDialog = null
                activity.finish()
            }
            else -> activity.binding.btnNext.animateToRest()
        }
    }
}
