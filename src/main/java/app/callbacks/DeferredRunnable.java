/*
 * Runnable that refreshes a MenuOwner's menu when run: mode 0 calls invalidateMenu on the
 * instance, and every other mode calls the static refreshMenu with it.
 */
package app.callbacks;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final MenuOwner owner;

    public DeferredRunnable(MenuOwner menuOwner, int i) {
        this.mode = i;
        this.owner = menuOwner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.invalidateMenu();
                return;
            default:
                MenuOwner.refreshMenu(this.owner);
                return;
        }
    }
}
