package coroutines;

/** The frame of a suspend function: Kotlin's own continuation frame. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(ContinuationImpl completion) {
        super(completion);
    }
}
