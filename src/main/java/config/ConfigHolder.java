package config;

/** Holds the delegate an edit text's helper works on. */
public final class ConfigHolder {
    public final Object delegate;

    public ConfigHolder(Object delegate) {
        this.delegate = delegate;
    }
}
