package O3

import android.view.View
import app.binding.SnackbarActionListener
import com.google.android.material.snackbar.Snackbar

/**
 * Click listeners of the UI helpers: a plain action (mode 4), or a snackbar's action button, which
 * runs the action and then dismisses the snackbar.
 */
class OnClickAdapter private constructor(
    private val target: Any,
    private val mode: Int,
    private val action: SnackbarActionListener?,
) : View.OnClickListener {

    constructor(onClick: () -> Any?, mode: Int) : this(onClick, mode, null)

    constructor(snackbar: SnackbarHandle, action: SnackbarActionListener) : this(snackbar, 0, action)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // A non-null action means the snackbar constructor built this, so target is a
        // SnackbarHandle. Otherwise target is the click function.
        if (action != null) {
            action.onClick(v)
            (target as SnackbarHandle).dispatchDismiss(Snackbar.Callback.DISMISS_EVENT_ACTION)
        } else {
            (target as () -> Any?)()
        }
    }
}
