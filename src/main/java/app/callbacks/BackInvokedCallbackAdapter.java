/*
 * Routes a platform back-invoked event to one of four handlers, chosen by the integer mode fixed
 * at construction. The stored target is cast to that mode's type only when onBackInvoked runs.
 */
package app.callbacks;

import android.window.OnBackInvokedCallback;

import com.inmobi.ads.rendering.InMobiAdActivity;

import delegate.BackHandler;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int mode;
    public final Object target;

    public BackInvokedCallbackAdapter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.mode) {
            case 0:
                ((ConditionalInvoker) this.target).invoke();
                return;
            case 1:
                ((BackHandler) this.target).onBack();
                return;
            case 2:
                InMobiAdActivity.a((InMobiAdActivity) this.target);
                return;
            // Any mode other than 0, 1 or 2 runs the target as a Runnable, so the target must
            // match the mode or the cast throws ClassCastException.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
