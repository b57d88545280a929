package O5

/** A list of the given items. */
class r_2 private constructor() {
    companion object {
        @JvmStatic
        fun <T> R(items: Array<T>): List<T> = items.toList()
    }
}

/** Lists copied and joined into text. */
class w_2 private constructor() {
    companion object {
        @JvmStatic
        fun <T> l0(items: List<T>): Iterable<T> = items.toList()

        /** Joins the items; each null argument, or bit of mask, takes the default (", ", "", ""). */
        @JvmStatic
        fun e0(
            items: Iterable<*>,
            separator: CharSequence?,
            prefix: CharSequence?,
            postfix: CharSequence?,
            transform: ((Any?) -> CharSequence)?,
            mask: Int
        ): String = items.joinToString(
            if (mask and 1 != 0 || separator == null) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform
        )
    }
}

/** The empty list, one shared instance. */
class z_2 private constructor() : AbstractList<Nothing>() {
    override val size get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list has no index $index")

    companion object {
        @JvmField
        val a = z_2()
    }
}

/** The empty map, one shared instance. */
class A_2 private constructor() : AbstractMap<Any?, Nothing>() {
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = emptySet()

    companion object {
        @JvmField
        val a = A_2()
    }
}
