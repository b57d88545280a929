package app.callbacks2

/* The fields of kotlin.Triple as the minified language list reads them. */

internal val Triple<*, *, *>.a get() = first
internal val Triple<*, *, *>.b get() = second
internal val Triple<*, *, *>.c get() = third
