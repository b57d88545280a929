/* Stand-in for zoomimage's OffsetCompat (io.github.panpf.zoomimage is not used here): an x/y
 * offset, two floats packed in a Long. */
package geometry

class OffsetUtils(@JvmField val packed: Long) {
    override fun toString() = "${x(packed)}x${y(packed)}"

    companion object {
        @JvmField
        val zero = OffsetUtils(0L)

        @JvmField
        val unspecified = pack(Float.NaN, Float.NaN)

        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
