/*
 * Holds the reusable rects, matrix and paint for drawing the subsampling engine's tiles over a
 * ZoomImageView, along with a coroutine scope on the main thread.
 */
package app.tile

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import app.engine.ZoomableEngine
import app.subsampling.ScrollAction
import app.subsampling.SubsamplingEngine
import com.github.panpf.zoomimage.ZoomImageView
import geometry.ZoomLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TileDrawHelper(
    val logger: ZoomLogger,
    val view: ZoomImageView,
    val zoomableEngine: ZoomableEngine,
    val subsamplingEngine: SubsamplingEngine,
) {

    /**
     * Allocated once per helper, so drawing can reuse these objects instead of creating new ones
     * each frame.
     */
    private val showTileBitmapRect = Rect()
    private val showTileSrcRect = Rect()
    val tileMatrix = Matrix()
    private val drawTilePaint = Paint()

    val scope = CoroutineScope(Dispatchers.Main)

    init {
        lazy(ScrollAction(this, 1))
        // After construction, waits 100 ms on the main dispatcher and then asks the view to
        // redraw; postInvalidate may be called from any thread.
        scope.launch {
            delay(100)
            view.postInvalidate()
        }
    }
}
