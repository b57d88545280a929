/*
 * Kotlin no-argument function that forwards to a BackDispatcher, either dispatching or cancelling
 * a back action depending on its mode, and always returns Unit.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final int mode;
    public final BackDispatcher dispatcher;

    public ConditionalInvoker(BackDispatcher backDispatcher, int i) {
        this.mode = i;
        this.dispatcher = backDispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.dispatcher.dispatchBack();
                break;
            case 1:
                this.dispatcher.cancelBack();
                break;
            // Modes other than 1 behave like mode 0, so only mode 1 cancels.
            default:
                this.dispatcher.dispatchBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
