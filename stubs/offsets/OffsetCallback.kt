/* Stand-in for a zoomimage offset callback (io.github.panpf.zoomimage is not used here). */
package offsets

import geometry.OffsetUtils

fun interface OffsetCallback {
    fun invoke(offset: OffsetUtils)
}
