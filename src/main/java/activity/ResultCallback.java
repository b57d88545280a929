package activity;

/** Receives an activity result. */
public interface ResultCallback {
    /**
     * The result is untyped, so the receiver casts it to what it expects.
     */
    void handleResult(Object result);
}
