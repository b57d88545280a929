package lambdas;

import continuations.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The base of the coroutine bodies written in Java: Kotlin's SuspendLambda, with create taking and
 * giving the continuation type those bodies name.
 */
public abstract class SuspendLambdaBase extends SuspendLambda implements Continuation2<Object> {
    protected SuspendLambdaBase(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (Continuation2) completion);
    }
}
