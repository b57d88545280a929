package viewutil

import android.view.View

/** Finds the content view of the window that a view is in. */
object ViewFinder {
    /**
     * Null when no android.R.id.content view is found under the root.
     */
    fun getContentView(view: View): View? = view.rootView.findViewById(android.R.id.content)
}
