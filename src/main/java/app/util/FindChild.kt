package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view with the id below this one (not this view itself), as androidx ViewBindings does;
 * the picker's binding inflater looks its views up with it.
 */
fun <T : View> View.findChild(id: Int): T? = ViewBindings.findChildViewById(this, id)
