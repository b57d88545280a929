package fragment;

/** A permission request waiting for its result, by key, with the code it was made with. */
public final class PendingEntry {
    public final String key;
    public final int requestCode;

    /**
     * Both fields are final, so an entry never changes once made.
     */
    public PendingEntry(String key, int requestCode) {
        this.key = key;
        this.requestCode = requestCode;
    }
}
