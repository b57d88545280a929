/* Stand-ins for zoomimage's size, offset, rect and load-result values (io.github.panpf.zoomimage
 * is not used here), as the subsampling engine names them. */
package app.core

import geometry.OffsetUtils

typealias Logger = geometry.ZoomLogger

typealias Rect2 = geometry.Rect2

typealias OffsetValue = OffsetUtils

/** An int width and height packed in a Long, width in the high half. */
data class SizeValue(val packed: Long) {
    val width get() = (packed shr 32).toInt()
    val height get() = packed.toInt()

    override fun toString() = "${width}x$height"

    companion object {
        @JvmField
        val zero = SizeValue(0L)
    }
}

object SizeUtils {
    fun describe(size: SizeValue): String = size.toString()
}

/** The size and offset of a loaded image. */
class LoadResult(val size: SizeValue, val offset: Long)
