/* Stand-in for zoomimage's gesture settings (io.github.panpf.zoomimage is not used here): the
 * gesture types that are on, as bits. */
package gesture

class GestureSettings(@JvmField val enabledTypes: Int) {
    fun isEnabled(type: Int): Boolean = enabledTypes and type != 0

    /** A scale with two fingers needs two pointers and the two-finger bit (2). */
    fun check(pointerCount: Int, scaling: Boolean): Boolean = !scaling || (pointerCount >= 2 && isEnabled(2))
}
