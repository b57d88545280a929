/*
 * Holds a swappable AnalyticsHolder in delegateRef, which starts empty, and registers itself with
 * the ListenerRegistry through a ProviderCallback built with this holder and the number 16. Each
 * query reads the reference once and forwards to the held holder, or falls back when it is null.
 */
package analytics.provider;

import app.dispatch.ProviderCallback;

import app.lazy.ListenerRegistry;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsHolder {

    public final static AnalyticsProvider NOOP = new AnalyticsProvider();

    public final AtomicReference delegateRef;
    public final ListenerRegistry provider;

    public AnalyticsHolder(ListenerRegistry provider) {

        this.delegateRef = new AtomicReference(null);
        this.provider = provider;
        provider.accept(new ProviderCallback(this, 16));
    }

    public final AnalyticsProvider analyticsFor(String str) {

        AnalyticsHolder impl = (AnalyticsHolder) this.delegateRef.get();
        // With no delegate stored, analyticsFor returns the shared NOOP provider, and isReady and
        // isReadyFor both report false.
        if(impl == null) {
            return NOOP;
        }

        return impl.analyticsFor(str);
    }

    public final boolean isReady() {

        AnalyticsHolder impl = (AnalyticsHolder) this.delegateRef.get();
        return impl != null && impl.isReady();
    }

    public final boolean isReadyFor(String str) {

        AnalyticsHolder impl = (AnalyticsHolder) this.delegateRef.get();
        return impl != null && impl.isReadyFor(str);
    }
}
