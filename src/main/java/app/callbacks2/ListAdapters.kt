package app.callbacks2

import androidx.recyclerview.widget.ListAdapter

/** ListAdapter.submitList under its minified name. */
internal fun <T> ListAdapter<T, *>.b(list: List<T>?) = submitList(list)
