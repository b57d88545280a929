package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in (Google Mobile Ads SDK): initialization reports completion to its listener on the main
 * thread, with no adapters; nothing is contacted.
 */
public final class MobileAds {
    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    /**
     * The context goes unused; the SDK initializes with it.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        final Map<String, AdapterStatus> adapters = Collections.emptyMap();
        AdStandIn.post(() -> listener.onInitializationComplete(() -> adapters));
    }

    /** The stand-in is no SDK release: version 0.0.0. */
    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}
