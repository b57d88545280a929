/* Stand-ins for zoomimage's transform values (io.github.panpf.zoomimage is not used here): a
 * scale, offset or origin packs its two floats into one Long. */
package transform

internal fun pack(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

internal fun first(value: Long) = Float.fromBits((value shr 32).toInt())

internal fun second(value: Long) = Float.fromBits(value.toInt())

class ScaleValue(val packed: Long) {
    companion object {
        fun same(a: Long, b: Long) = a == b
        fun scaleX(value: Long) = first(value)
        fun scaleY(value: Long) = second(value)
    }
}

object ScaleValues {
    fun empty(companion: ScaleValue.Companion) = pack(0f, 0f)
    fun of(x: Float, y: Float) = pack(x, y)
}

class OffsetValue(val packed: Long) {
    companion object {
        fun x(value: Long) = first(value)
        fun y(value: Long) = second(value)
    }
}

object OriginValue {
    fun same(a: Long, b: Long) = a == b
    fun describe(value: Long) = "${first(value)}x${second(value)}"
}

class TransformState(
    val scale: Long,
    val offset: Long,
    val rotation: Float,
    val scaleOrigin: Long,
    val rotationOrigin: Long,
)
