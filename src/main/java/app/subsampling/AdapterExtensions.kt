package app.subsampling

import androidx.recyclerview.widget.ListAdapter

/** Submits [list] to a list adapter whatever its item type; the items are not checked. */
@Suppress("UNCHECKED_CAST")
internal fun ListAdapter<*, *>.submitListUnchecked(list: List<*>) = (this as ListAdapter<Any?, *>).submitList(list as List<Any?>)
