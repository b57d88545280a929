package D3

import android.view.View

/**
 * A group of checkable views (Material's CheckableGroup, minified): [a] checks one, [f] unchecks
 * one unless that would leave none while [c] (selection required) holds, [e] tells [listener].
 */
class a_2(@JvmField var c: Boolean = false) {
    val checked = LinkedHashSet<View>()
    var listener: (() -> Unit)? = null

    fun a(view: View): Boolean = checked.add(view)

    fun f(view: View, required: Boolean): Boolean =
        if (required && checked.size == 1 && view in checked) false else checked.remove(view)

    fun e() {
        listener?.invoke()
    }
}
