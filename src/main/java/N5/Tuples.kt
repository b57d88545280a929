package N5

/*
 * kotlin.Pair and kotlin.Triple under the minified names that some files use; their fields read
 * as a, b, c (see the accessors in app.ui.adapter and app.callbacks2).
 */

typealias KeyValuePair = Pair<*, *>

typealias LanguageItem = Triple<*, *, *>

typealias o_2 = Triple<*, *, *>
