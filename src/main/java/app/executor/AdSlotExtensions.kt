package app.executor

import android.view.View

/** Hides the view and frees its space. */
fun View.setGone() {
    // GONE, not INVISIBLE, so the layout closes the gap the view leaves.
    visibility = View.GONE
}

/** The same padding left and right, and the same top and bottom. */
fun View.setPadding(horizontal: Int, vertical: Int) = setPadding(horizontal, vertical, horizontal, vertical)

/** These dp in pixels. */
fun Int.dpToPx(): Int = ViewUtils.dpToPx(this)
