package app.filter

/** A filter over any value: it returns a Boolean. */
fun interface FilterFunction {
    /**
     * The result is typed Any?, so it reaches callers as an uncast Boolean.
     */
    operator fun invoke(value: Any?): Any?
}
