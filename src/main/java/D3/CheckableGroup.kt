package D3

import android.view.View

/**
 * A group of checkable views (as Material's CheckableGroup): [checkInternal] checks one,
 * [uncheckInternal] unchecks one unless that would leave none while [selectionRequired] holds,
 * [onCheckedStatusChanged] tells [listener].
 */
class CheckableGroup(@JvmField var selectionRequired: Boolean = false) {
    /**
     * Insertion order is kept, so the checked views are walked in the order they were checked.
     */
    val checked = LinkedHashSet<View>()
    var listener: (() -> Unit)? = null

    fun checkInternal(view: View): Boolean = checked.add(view)

    /**
     * With required set, the last checked view stays checked and false comes back. A view not in
     * the set also gives false.
     */
    fun uncheckInternal(view: View, required: Boolean): Boolean =
        if (required && checked.size == 1 && view in checked) false else checked.remove(view)

    fun onCheckedStatusChanged() {
        listener?.invoke()
    }
}
