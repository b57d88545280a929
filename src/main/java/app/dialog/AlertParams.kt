package app.dialog

import android.content.Context
import android.content.DialogInterface

/** What an alert dialog shows: title, message, the two buttons and whether it can be cancelled. */
class AlertParams(val context: Context) {
    var title: CharSequence? = null
    var message: CharSequence? = null
    /**
     * True by default, so the back key closes the dialog unless this is cleared.
     */
    var cancelable = true
    var positiveButtonText: CharSequence? = null
    var positiveButtonListener: DialogInterface.OnClickListener? = null
    var negativeButtonText: CharSequence? = null
    var negativeButtonListener: DialogInterface.OnClickListener? = null
}
