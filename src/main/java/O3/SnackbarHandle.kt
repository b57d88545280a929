package O3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/**
 * A material Snackbar as the UI helpers use it: [make] makes it, [show] shows it,
 * [dispatchDismiss] dismisses it; field [context] is its context, [view] its layout and
 * [hasAction] tells whether it has an action.
 */
class SnackbarHandle private constructor(val snackbar: Snackbar) {
    @JvmField val context: Context = snackbar.context
    /**
     * The cast holds because Material's snackbar view is a FrameLayout subclass.
     */
    @JvmField val view: ViewGroup = snackbar.view as ViewGroup
    @JvmField var hasAction = false

    fun show() = snackbar.show()

    /** Dismisses the snackbar; [event] is the reason (Snackbar.Callback's DISMISS_EVENT_*). */
    fun dispatchDismiss(event: Int) = snackbar.dismiss()

    companion object {
        // A null view throws here, since Snackbar.make needs a view to find a parent for the bar.
        fun make(view: View?, text: CharSequence, duration: Int) = SnackbarHandle(Snackbar.make(view!!, text, duration))
    }
}
