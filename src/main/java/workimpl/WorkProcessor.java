package workimpl;

/** WorkManager's job processor. */
public interface WorkProcessor {
    void onExecuted(String workId, boolean needsReschedule);

    /**
     * Takes extras before the id; onExecuted takes the id first.
     */
    boolean startWork(extras.WorkExtras extras, String workId);
}
