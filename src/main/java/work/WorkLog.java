package work;

/** WorkManager's logger; the copies call it without a message, so nothing is written. */
public final class WorkLog {
    /**
     * Made once, at class load.
     */
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog getInstance() {
        return INSTANCE;
    }

    /**
     * Takes no message and writes nothing.
     */
    public void log() {}
}
