package app.action

import androidx.core.content.edit
import app.prefs.Prefs
import dialogs.UpdateDialog

/**
 * The update dialog's close button ([mode] 1): the number of times this version was skipped is
 * stored, the dialog closes and what waited on it goes on.
 */
class UpdateAction(val skips: Int, val dialog: UpdateDialog, val mode: Int) : () -> Unit {
    override fun invoke() {
        // Skipped when Prefs.prefs is null; the dialog still closes.
        Prefs.prefs?.edit { putInt("update_skip", skips) }
        dialog.dismiss()
        // Runs after the dismiss, so the waiting flow goes on with the dialog gone.
        dialog.later()
    }
}
