package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (Google Mobile Ads SDK): the switch and the main-thread hand-off that every stand-in
 * load and show uses. Loads answer with a plain ad unless a test sets {@link #noFill}, which makes
 * every load answer with a no-fill error. Nothing else sets it; there is no network.
 */
public final class AdStandIn {
    /** Set only by a test: every later load fails with {@link AdRequest#ERROR_CODE_NO_FILL}. */
    public static volatile boolean noFill = false;

    private AdStandIn() {}

    /** Runs the step on the main thread, after the caller returns, as the SDK's callbacks do. */
    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    static LoadAdError noFillError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    /** Delivers a load result: the ad, or the no-fill error when the switch is set. */
    public static <T> void load(AdLoadCallback<T> callback, T ad) {
        final boolean fail = noFill;
        post(() -> {
            if (fail) callback.onAdFailedToLoad(noFillError());
            else callback.onAdLoaded(ad);
        });
    }

    /** A full-screen ad's show: shown, impression, then dismissed, on the main thread. */
    public static void show(FullScreenContentCallback callback) {
        post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
