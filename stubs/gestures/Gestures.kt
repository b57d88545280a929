/* Stand-ins for zoomimage's gesture helpers (io.github.panpf.zoomimage is not used here). */
package gestures

import transform.OffsetValue

/** Where the last tap was. */
class TapTracker {
    var lastTapOffset: OffsetValue? = null
}

/** The spans of a pinch. */
class ScaleDetector {
    var aboveStart = false
    var currentSpan = 0f
    var previousSpan = 0f
    var spanSlop = 0f
    var anchoredScale = false

    fun isAnchoredScale() = anchoredScale
}

/** The scale factor of the current pinch step. */
class ScaleHandler {
    var scaleFactor = 1f
}

/** Draws an overlay with [paint] over [view]. */
class OverlayPainter(val paint: Any, val view: Any)
