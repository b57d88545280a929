package config;

/** Holds the delegate an edit text's helper works on. */
public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        // Held as Object, so users cast it to the delegate's actual type.
        this.delegate = delegate;
    }
}
