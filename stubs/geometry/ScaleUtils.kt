/* Stand-ins for zoomimage's ScaleFactorCompat, IntSizeCompat and TransformCompat
 * (io.github.panpf.zoomimage is not used here): values packed as two floats or ints in a Long. */
package geometry

object ScaleUtils {
    @JvmStatic
    fun scaleX(packed: Long): Float = OffsetUtils.x(packed)

    @JvmStatic
    fun scaleY(packed: Long): Float = OffsetUtils.y(packed)
}

object SizeUtils {
    @JvmStatic
    fun width(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun height(packed: Long): Int = packed.toInt()
}

class Transform(
    val scale: Long,
    val scaleOrigin: Long,
    val offset: Long,
    val rotation: Float,
    val rotationOrigin: Long
)
