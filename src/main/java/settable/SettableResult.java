package settable;

/** A result set once, by value or by error. */
public final class SettableResult {
    private final java.util.concurrent.CompletableFuture<Object> future = new java.util.concurrent.CompletableFuture<>();

    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        // Blocks until set; an error given to setException comes out wrapped in
        // ExecutionException.
        return future.get();
    }

    public void set(Object value) {
        // Only the first set or setException takes effect; later calls are ignored.
        future.complete(value);
    }

    public void setException(Throwable error) {
        future.completeExceptionally(error);
    }
}
