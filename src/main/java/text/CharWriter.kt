package text

import codec.CharArrays

/** Writes text into a char buffer; release gives the buffer back to CharArrays.pool. */
class CharWriter(initialSize: Int) {
    @JvmField
    var buffer = CharArray(initialSize)
    private var size = 0

    fun append(text: String) {
        if (size + text.length > buffer.size) {
            // Grows to at least double the size. For example, a buffer of 16 with 10 written and
            // 10 appended grows to 32.
            buffer = buffer.copyOf(maxOf(size + text.length, buffer.size * 2))
        }
        text.toCharArray(buffer, size)
        size += text.length
    }

    fun release() {
        val pool = CharArrays.pool
        synchronized(pool) {
            // The pool stays under 16384 chars in total; a buffer that would reach that is left
            // for the GC.
            if (pool.totalChars + buffer.size < 16384) {
                pool.totalChars += buffer.size
                pool.buffers.addLast(buffer)
            }
        }
    }

    override fun toString() = String(buffer, 0, size)
}
