package callbacks;

/** Computes a result off the main thread. */
public interface ResultCallable {
    /**
     * Checked exceptions pass through to the caller.
     */
    Object call() throws Exception;
}
