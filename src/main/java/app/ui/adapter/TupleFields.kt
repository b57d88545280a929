package app.ui.adapter

/* The fields of kotlin.Pair and kotlin.Triple as the minified adapters read them. */

internal val Pair<*, *>.a get() = first
internal val Pair<*, *>.b get() = second
internal val Triple<*, *, *>.a get() = first
internal val Triple<*, *, *>.b get() = second

/** Glide's option under its minified name (see the screens' MinifiedNames). */
internal fun <T> com.bumptech.glide.RequestBuilder<T>.q() = dontTransform()
