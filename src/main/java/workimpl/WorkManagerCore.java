package workimpl;

/** WorkManager and its processor. */
public final class WorkManagerCore {
    /**
     * Null until assigned; set it before use.
     */
    public WorkProcessor processor;
}
