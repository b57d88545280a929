/*
 * Result callback that, per its mode, either passes the stored owner and the received MenuOwner to
 * MenuOwner.handleResult, or ignores the result and notifies a transition state's listener.
 */
package app.callbacks;

import delegate.OwnerHolder;

import listeners.ResultCallback;

import transitions.TransitionState;

public final class ModeListener implements ResultCallback {
    public final int mode;
    public final MenuOwner owner;

    public ModeListener(MenuOwner menuOwner, int i) {
        this.mode = i;
        this.owner = menuOwner;
    }

    @Override
    public final void onResult(MenuOwner menuOwner) {
        switch (this.mode) {
            case 0:
                MenuOwner.handleResult(this.owner, menuOwner);
                return;
            default:
                // Requires the stored owner to be an OwnerHolder whose state is a TransitionState;
                // that state is passed twice, with null as the third argument.
                TransitionState state = (TransitionState) ((OwnerHolder) this.owner).stateHolder.state;
                state.listener.notifyChanged(state, state, null);
                return;
        }
    }
}
