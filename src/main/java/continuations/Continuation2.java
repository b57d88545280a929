package continuations;

import kotlin.coroutines.Continuation;

/** A coroutine continuation, as the decompiled coroutine bodies name it. */
public interface Continuation2<T> extends Continuation<T> {
}
