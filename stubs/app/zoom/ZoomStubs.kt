/* Stand-ins for zoomimage's zoom state and cancel handle (io.github.panpf.zoomimage is not used
 * here). */
package app.zoom

import geometry.OffsetUtils

class ZoomState {
    @JvmField
    var pan: OffsetUtils? = null
}

fun interface Cancellable {
    fun cancel()
}
