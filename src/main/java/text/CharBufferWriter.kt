package text

/** Chars written into a growing array; size counts those written. */
class CharBufferWriter(initialSize: Int = 128) {
    var array = CharArray(initialSize)
    var size = 0

    /** Grows the array so that count more chars fit after oldSize. */
    fun ensureCapacity(oldSize: Int, count: Int) {
        val needed = oldSize + count
        // Grows to at least double the size. For example, size 128 with 130 needed gives 256,
        // which keeps appends amortized linear.
        if (array.size < needed) array = array.copyOf(maxOf(needed, array.size * 2))
    }

    override fun toString() = String(array, 0, size)
}
