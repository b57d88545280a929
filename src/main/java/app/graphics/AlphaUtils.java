package app.graphics;

/**
 * Alpha values for Paint: held within 0 to 255.
 */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    /**
     * Clamps the value: convertAlpha(-5) is 0 and convertAlpha(300) is 255.
     */
    public static int convertAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
