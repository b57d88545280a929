/* Stand-in for zoomimage's IntOffsetCompat (io.github.panpf.zoomimage is not used here): an
 * int x/y offset packed in a long, x in the high half. */
package geometry;

public final class PackedValue {
    public static final PackedValueCompanion Companion = new PackedValueCompanion();
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
