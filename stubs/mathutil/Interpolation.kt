/* Stand-in for zoomimage's interpolation helper (io.github.panpf.zoomimage is not used here). */
package mathutil

object Interpolation {
    fun lerp(start: Float, stop: Float, fraction: Float) = start + (stop - start) * fraction
}
