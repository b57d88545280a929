package fragment;

/** A permission request waiting for its result, by key. */
public final class PendingEntry {
    public final String key;

    public PendingEntry(String key) {
        this.key = key;
    }
}
