package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The child-view lookup that the binding inflaters use: searches the views below rootView (not
 * rootView itself) for the id, as androidx ViewBindings does.
 */
object ViewFinder {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    /**
     * Same lookup as findChildViewById; rootView's own id is never matched.
     */
    fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)
}
