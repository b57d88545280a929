package app.binding

import android.content.DialogInterface

/** A dialog button that only closes the dialog. */
class PermissionDialogCancel : DialogInterface.OnClickListener {
    /**
     * cancel(), not dismiss(), so that the dialog's cancel listener also runs.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.cancel()
}
