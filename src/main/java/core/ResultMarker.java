package core;

/**
 * Marker read before a continuation is resumed.
 */
public final class ResultMarker {
    /**
     * A single static value, shared by every caller in the process.
     */
    public static int value;

    private ResultMarker() {
    }
}
