package core;

/** Base of Firebase measurement's components: b is the measurement service they belong to. */
public abstract class MeasurementEvents {
    /**
     * Public and not final; it stays null until something assigns it.
     */
    public Object b;
}
