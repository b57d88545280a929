package h6

/** Kotlin's string helpers under their minified names. */
object m_2 {
    /** The text after the last [delimiter], or all of it when there is none. */
    fun e0(text: String, delimiter: String) = text.substringAfterLast(delimiter)

    /** The text before the last [delimiter], or all of it when there is none. */
    fun h0(text: String, delimiter: String) = text.substringBeforeLast(delimiter)
}
