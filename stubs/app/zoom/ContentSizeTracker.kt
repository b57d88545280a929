/* Stand-in for zoomimage's content size state (io.github.panpf.zoomimage is not used here): the
 * original content size, changed on the main thread, with listeners told of each change. */
package app.zoom

import android.os.Handler
import android.os.Looper
import app.core.SizeValue

class ContentSizeTracker {
    var contentOriginSize = SizeValue.zero
    val handler = Poster()
    val listeners = ArrayList<(String) -> Unit>()

    class Poster {
        private val main = Handler(Looper.getMainLooper())

        fun handle(callback: Runnable) {
            main.post(callback)
        }
    }

    companion object {
        @JvmStatic
        fun notifyChanged(tracker: ContentSizeTracker, reason: String) = tracker.listeners.toList().forEach { it(reason) }
    }
}

/** Applies a new original content size to a tracker; mode 0 sets it. */
class LayoutCallback(val tracker: ContentSizeTracker, val size: SizeValue, val mode: Int) : Runnable {
    override fun run() {
        tracker.contentOriginSize = size
    }
}
