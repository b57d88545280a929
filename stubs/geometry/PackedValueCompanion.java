/* Stand-in for the companion of zoomimage's IntOffsetCompat (io.github.panpf.zoomimage is not
 * used here). */
package geometry;

public final class PackedValueCompanion {
}
