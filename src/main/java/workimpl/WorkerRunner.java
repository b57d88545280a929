package workimpl;

/** Runs one worker: its work spec, the worker and its result. */
public final class WorkerRunner {
    public static final int logTag = 0;
    /**
     * workSpec and worker are fixed for the runner's life.
     */
    public final androidx.work.impl.model.WorkSpec workSpec;
    public final androidx.work.ListenableWorker worker;
    /**
     * Raw type, not final: null until it is set after construction.
     */
    public com.google.common.util.concurrent.ListenableFuture result;

    public WorkerRunner(androidx.work.impl.model.WorkSpec workSpec, androidx.work.ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }
}
