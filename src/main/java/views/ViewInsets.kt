package views

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

/** Asks for the window insets to be dispatched to a view again. */
object ViewInsets {
    /**
     * This only asks; the insets arrive later, in the next layout pass.
     */
    fun requestApply(view: View) = ViewCompat.requestApplyInsets(view)
}

/** Views with state kept for them, held weakly. */
object ViewRegistry {
    /**
     * Weak keys: an entry goes once its view is collected.
     */
    val entries = WeakHashMap<View, Any?>()
}
