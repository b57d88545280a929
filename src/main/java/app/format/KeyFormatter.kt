package app.format

/** Text helpers of the option labels. */
object KeyFormatter {
    /**
     * wrap(5, "[", "]") gives "[5]", using value's toString.
     */
    fun wrap(value: Any, prefix: String, suffix: String) = "$prefix$value$suffix"
}
