package future;

/** A result that arrives later. */
public interface ResultFuture {
    /**
     * Declares InterruptedException, so callers must handle an interrupt while waiting.
     */
    Object get() throws java.util.concurrent.ExecutionException, InterruptedException;
}
