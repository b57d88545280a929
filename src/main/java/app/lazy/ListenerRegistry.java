/*
 * Holds a Lazy that may still be UNSET and runs consumers against it. A consumer runs at once when
 * a value is present; otherwise it is chained onto consumers under the object's lock. get forwards
 * to the currently held Lazy.
 */
package app.lazy;

import app.config.ConfigurationAccess;
import app.dispatch.CallbackAdapter;
import app.dispatch.Unset;
import app.provider.Consumer;
import app.provider.Lazy;

public final class ListenerRegistry implements Lazy {
    public static final ConfigurationAccess INITIAL = new ConfigurationAccess(2);
    // Held in value while no value is available yet
    public static final Unset UNSET = new Unset(2);
    public Consumer consumers;
    public volatile Lazy value;

    public ListenerRegistry(ConfigurationAccess consumers, Lazy value) {
        this.consumers = consumers;
        this.value = value;
    }

    public final void accept(Consumer consumer) {
        Lazy current = this.value;
        Unset unset = UNSET;
        if (current != unset) {
            consumer.accept(current);
            return;
        }
        Lazy resolved;
        // Rechecks under the lock because value may be set between the volatile read and entering;
        // if it was set, the consumer runs after the lock is released.
        synchronized (this) {
            resolved = this.value;
            if (resolved == unset) {
                this.consumers = new CallbackAdapter(4, this.consumers, consumer);
                resolved = null;
            }
        }
        if (resolved != null) {
            consumer.accept(resolved);
        }
    }

    @Override // app.provider.Lazy
    public final Object get() {
        return this.value.get();
    }
}
