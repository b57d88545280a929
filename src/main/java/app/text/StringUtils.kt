package app.text

/** String splitting for the review endpoint and file names. */
object StringUtils {
    fun split(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)

    fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /**
     * Returns the whole text when the delimiter is absent: "a.b.jpg" gives "jpg", and "abc" gives
     * "abc".
     */
    fun substringAfterLast(text: String, delimiter: String): String = text.substringAfterLast(delimiter)
}
