package com.google.android.gms.ads;

/** Stand-in (Google Mobile Ads SDK): why a load failed. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
