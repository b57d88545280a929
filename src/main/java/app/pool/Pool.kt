package app.pool

import android.graphics.Bitmap

/** A pool of bitmaps for reuse. */
interface Pool {
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    /**
     * Hands the bitmap back so that getBitmap can reuse it.
     */
    fun release(bitmap: Bitmap)

    fun trim(level: Int)

    fun reset()
}
