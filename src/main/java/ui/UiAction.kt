package ui

import android.widget.Toast
import com.image.compress.and.convert.R
import dialogs.RateDialog

/**
 * UI steps posted from background work, by [mode]. 5: the rate dialog's feedback was sent
 * ([result] true) or not; the user is told which.
 */
class UiAction(val mode: Int, val result: Any?, val target: Any) : Runnable {
    override fun run() {
        // mode is not read here; target must be a RateDialog or this throws ClassCastException.
        val dialog = target as RateDialog
        Toast.makeText(
            dialog.activity,
            if (result == true) R.string.feedback_sent else R.string.feedback_failed,
            Toast.LENGTH_SHORT
        ).show()
    }
}
