package app.material

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.dialog.AlertParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Builds a material alert dialog from its [params]. */
class AlertDialogBuilder(context: Context) {
    val params: Any = AlertParams(context)

    fun create(): AlertDialog {
        val p = params as AlertParams
        return MaterialAlertDialogBuilder(p.context)
            .setTitle(p.title)
            .setMessage(p.message)
            .setCancelable(p.cancelable)
            .setPositiveButton(p.positiveButtonText, p.positiveButtonListener)
            .setNegativeButton(p.negativeButtonText, p.negativeButtonListener)
            .create()
    }
}
