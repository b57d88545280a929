package app.data

/** Supplies a value: a feature flag (readFlag) or a built object (get). */
interface DataCallback {
    /**
     * Both are typed Any?, so null is a possible answer.
     */
    fun readFlag(): Any?

    fun get(): Any?
}
