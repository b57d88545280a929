/* Stand-ins for a zoom layout and its controller (the zoom library is not used here). */
package app.zoom

import android.content.Context
import android.widget.FrameLayout

open class ZoomLayout(context: Context) : FrameLayout(context) {
    val controller: Any = ZoomController()
}

open class ZoomController {
    open fun release() {}
}
