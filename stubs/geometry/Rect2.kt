/* Stand-in for zoomimage's RectCompat (io.github.panpf.zoomimage is not used here): a float
 * rectangle. */
package geometry

class Rect2(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float
)
