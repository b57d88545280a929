/*
 * Zero-argument callback that resumes a cancellable coroutine continuation with 0 and returns
 * Unit. ZoomCallbackRouter invokes it as FlingState.onCancel when it stops a running fling.
 */
package app.zoom;

import core.ResultMarker;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeCallback implements Function0 {
    public final int mode;
    public final CancellableContinuationImpl continuation;

    public ResumeCallback(CancellableContinuationImpl continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CancellableContinuation cancellableContinuation = this.continuation;
        // Both branches read ResultMarker.value and resume with 0, so every mode value has the
        // same effect.
        switch (mode) {
            case 0: {
                int marker = ResultMarker.value;
                cancellableContinuation.resumeWith(0);
                return unit;
            }
            default: {
                int marker = ResultMarker.value;
                cancellableContinuation.resumeWith(0);
                return unit;
            }
        }
    }
}
