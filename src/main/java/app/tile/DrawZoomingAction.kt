/*
 * Function object over a Canvas. It holds the inside and outside tile lists, the zooming engine,
 * the helper and Ref.IntRef counters shared with the caller, and invoke visits the inside list
 * before the outside list.
 */
package app.tile

import android.graphics.Canvas
import app.engine.ZoomableEngine
import kotlin.jvm.internal.Ref

class DrawZoomingAction(
    val insideTiles: List<Tile>,
    val outsideTiles: List<Tile>,
    val engine: ZoomableEngine,
    val helper: TileDrawHelper,
    canvas: Canvas,
    insideLoadCount: Ref.IntRef,
    val outsideLoadCount: Ref.IntRef,
    debug: Boolean,
    realDrawCount: Ref.IntRef,
    val backgroundCount: Ref.IntRef,
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        // Any tile in either list ends in a NullPointerException.
        insideTiles.forEach {
            throw NullPointerException()
        }
        outsideTiles.forEach {
            throw NullPointerException()
        }
    }
}
