package inject;

/** Supplies a session object. */
public interface SessionSupplier {
    /**
     * Untyped: the caller must know which session type to cast to.
     */
    Object get();
}
