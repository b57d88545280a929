package app.subsampling

import androidx.recyclerview.widget.ListAdapter

/** A list adapter's submitList under its minified name, for lists of the adapter's item type. */
@Suppress("UNCHECKED_CAST")
internal fun ListAdapter<*, *>.b(list: List<*>) = (this as ListAdapter<Any?, *>).submitList(list as List<Any?>)
