package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): signal-generation pings. */
public final class zzaa {
    /** Sends a signal-generation ping. */
    @SafeVarargs
    public static void d(Object reporter, String event, android.util.Pair<String, String>... params) {
        android.util.Log.d("Ads", event);
    }
}
