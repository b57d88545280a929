package app.binding

import android.view.View

/** The action of the helpers' snackbar ("OK"): the snackbar just closes. */
class SnackbarActionListener : View.OnClickListener {
    /**
     * Left empty because the snackbar closes itself once its action is clicked.
     */
    override fun onClick(v: View) {}
}
