/* Stand-in for the companion of zoomimage's IntOffsetCompat (io.github.panpf.zoomimage is not
 * served here). */
package geometry;

public final class PackedValueCompanion {
}
