/*
 * Clears a dialog's state on dismiss, choosing the dialog class by type code; the owner must be
 * that class or the cast throws ClassCastException.
 */
package dialogs

import android.content.DialogInterface
import app.binding.AppDialog
import kotlinx.coroutines.cancel

class DismissListener(
    private val owner: AppDialog,
    private val type: Int,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {

        when (type) {

            0 -> {
                (owner as LoadingDialog).apply {
                    // Cancels every coroutine in the loading dialog's scope before its views are
                    // dropped.
                    scope.cancel()
                    binding = null
                }
            }

            1 -> (owner as RateDialog).binding = null

            2 -> (owner as UpdateDialog).binding = null

            3 -> {
                (owner as RenameDialog).apply {
                    binding = null
                    files.clear()
                }
            }

            else -> (owner as ProgressDialog).binding = null
        }
    }
}
