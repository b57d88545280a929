package O3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/**
 * A material Snackbar as the minified helpers use it: [g] makes it, [h] shows it, [a] dismisses
 * it; field [h] is its context, [i] its layout and [A] tells whether it has an action.
 */
class j private constructor(val snackbar: Snackbar) {
    @JvmField val h: Context = snackbar.context
    @JvmField val i: ViewGroup = snackbar.view as ViewGroup
    @JvmField var A = false

    fun h() = snackbar.show()

    /** Dismisses the snackbar; [event] is the reason (3 = a newer one replaces it). */
    fun a(event: Int) = snackbar.dismiss()

    companion object {
        fun g(view: View?, text: CharSequence, duration: Int) = j(Snackbar.make(view!!, text, duration))
    }
}
