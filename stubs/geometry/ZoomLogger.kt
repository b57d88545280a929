/* Stand-in for zoomimage's Logger (io.github.panpf.zoomimage is not used here): debug lines of
 * the zoom engines, built lazily. */
package geometry

import android.util.Log

open class ZoomLogger(val tag: String = "ZoomImage") {
    open fun debug(message: () -> String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message())
    }
}
