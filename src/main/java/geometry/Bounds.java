package geometry;

/** The lower and upper insets an animation moves between. */
public final class Bounds {
    public final int lower, upper;

    /**
     * Final fields: a Bounds never changes after it is constructed.
     */
    public Bounds(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
