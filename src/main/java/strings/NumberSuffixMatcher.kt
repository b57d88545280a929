package strings

/** Removes what [pattern] matches, e.g. the trailing " (1)" counters of a file name. */
class NumberSuffixMatcher(pattern: String) {
    /**
     * Compiled once per matcher; an invalid pattern throws PatternSyntaxException here.
     */
    private val regex = Regex(pattern)

    fun removeFrom(text: String): String = regex.replace(text, "")
}
