/*
 * Runs one UI action on a CompressActivity picked by kind: 0 hides the progress view, 1 pins the
 * custom panel's height and hides the slider, 2 closes the progress dialog and finishes, and any
 * other value only closes the dialog.
 */
package app.callbacks2

import app.executor.ViewUtils
import com.image.compress.and.convert.ui.CompressActivity

class CompressRunnable(
    private val activity: CompressActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.binding.progress.hide()
            }
            1 -> {
                if (!activity.isGone()) {
                    // The current height becomes the minimum, so the panel keeps its size after
                    // the slider is hidden.
                    activity.binding.clCustom.setMinHeight(
                        activity.binding.clCustom.getHeight(),
                    )
                    ViewUtils.setVisible(activity.binding.slider, false)
                }
            }
            2 -> {
                val dialog = activity.compressProgressDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                activity.compressProgressDialog = null
                activity.finish()
            }
            else -> {
                val dialog = activity.compressProgressDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                activity.compressProgressDialog = null
            }
        }
    }
}
