package app.executor

import android.view.View

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** GONE when [hidden], else VISIBLE. */
fun View.setHiddenFlag(hidden: Boolean) {
    // The inverse of setVisible: true hides the view.
    visibility = if (hidden) View.GONE else View.VISIBLE
}
