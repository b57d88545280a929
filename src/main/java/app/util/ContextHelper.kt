package app.util

import android.content.Context

/** A context with the kind of helper it was made for. */
class ContextHelper(val context: Context, val kind: Int)
