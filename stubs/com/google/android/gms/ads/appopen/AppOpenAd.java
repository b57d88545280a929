package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Stand-in (Google Mobile Ads SDK): an app-open ad. A load answers on the main thread with a plain
 * ad (or no-fill); show() reports shown, impression and dismissed, in that order.
 */
public class AppOpenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private FullScreenContentCallback callback;

    protected AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdStandIn.load(callback, new AppOpenAd(adUnitId));
    }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /**
     * The activity goes unused here; the SDK shows the ad over it.
     */
    public void show(Activity activity) {
        AdStandIn.show(callback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
