/* Stand-in for zoomimage's Tile (io.github.panpf.zoomimage is not used here): one piece of a
 * large image, its place in the image and its bitmap once loaded. */
package app.tile

import android.graphics.Bitmap
import android.graphics.Rect

class Tile(val srcRect: Rect, val sampleSize: Int) {
    var bitmap: Bitmap? = null
}
