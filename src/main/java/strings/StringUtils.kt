package strings

/** Kotlin's substring helpers under the names that the rename and loading code use. */
object StringUtils {
    /** The text after the last [delimiter], or all of it when there is none. */
    fun afterLast(text: String, delimiter: String) = text.substringAfterLast(delimiter)

    /**
     * Same as afterLast: ("a.b.png", ".") gives "png", and ("abc", ".") gives "abc".
     */
    fun substringAfterLastOf(text: String, delimiter: String) = text.substringAfterLast(delimiter)

    /** The text before the last [delimiter], or all of it when there is none. */
    fun substringBeforeLastOf(text: String, delimiter: String) = text.substringBeforeLast(delimiter)

    /** What follows the last [delimiter] (a file's extension), or "" when there is none. */
    fun suffixAfter(text: String, delimiter: String) = text.substringAfterLast(delimiter, "")
}
