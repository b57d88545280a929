package app.dialog

import android.view.View
import dialogs.LoadingDialog

/** Clicks in the loading dialog by [mode]; 5, its button: the owner's close handler runs. */
class DialogClickListener(val dialog: LoadingDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every mode reaches here because mode is not checked.
        dialog.onDismiss()
    }
}
