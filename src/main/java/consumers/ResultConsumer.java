package consumers;

/** Receives a computed result. */
public interface ResultConsumer {
    /**
     * The result is untyped; each implementation casts it to what it expects.
     */
    void accept(Object result);
}
