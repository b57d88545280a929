package futures;

/** Hands a computed result to its consumer on the thread that runs it. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final consumers.ResultConsumer consumer;
    public final Object result;

    public DispatchTask(int kind, consumers.ResultConsumer consumer, Object result) {
        this.kind = kind;
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        // The consumer runs on whatever thread runs this task; the thread is not switched.
        consumer.accept(result);
    }
}
