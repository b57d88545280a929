package net;

import ads.scar.adapter.ScarAdLoader;
import ads.scar.adapter.ScarTask;
import app.adload.AdLoadListener;

/**
 * One listener of several kinds. Kind 7 is the load listener of a secondary rewarded SCAR ad: the
 * loaded ad is kept under its request's key. Kind 17 only carries the WebView start-up callback.
 */
public final class ScarLoadListener implements AdLoadListener {
    public final Object owner;
    public final int kind;

    public ScarLoadListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        // Valid only for kind 7, where owner is a ScarTask; any other owner throws
        // ClassCastException.
        ScarTask task = (ScarTask) owner;
        ((ScarAdLoader) task.extra).pendingAds.put(((admeta.AdLoadRequest) task.payload).key, task.target);
    }
}
