package app.material

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.dialog.AlertParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Builds a material alert dialog from its [params]. */
class AlertDialogBuilder(context: Context) {
    val params = AlertParams(context)

    /**
     * Reads params when called, so set them first. Each call builds a new dialog, which isn't
     * shown here.
     */
    fun create(): AlertDialog =
        MaterialAlertDialogBuilder(params.context)
            .setTitle(params.title)
            .setMessage(params.message)
            .setCancelable(params.cancelable)
            .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
            .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
            .create()
}
