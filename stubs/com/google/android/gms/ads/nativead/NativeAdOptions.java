package com.google.android.gms.ads.nativead;

/** Stand-in (Google Mobile Ads SDK): native ad options (the stand-in uses none). */
public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
