/* Stand-in for zoomimage's record of which engine inputs changed (io.github.panpf.zoomimage is
 * not used here). */
package app.zoom

class ChangeFlags(
    val containerSize: Boolean = false,
    val contentSize: Boolean = false,
    val contentOriginSize: Boolean = false,
    val rotation: Boolean = false,
    val contentScale: Boolean = false,
    val alignment: Boolean = false,
    val rtlLayoutDirection: Boolean = false,
    val readMode: Boolean = false,
    val scalesCalculator: Boolean = false,
    val limitOffsetWithinBaseVisibleRect: Boolean = false,
    val containerWhitespaceMultiple: Boolean = false,
    val containerWhitespace: Boolean = false
)
