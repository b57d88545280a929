package com.google.android.gms.ads.mediation;

/** Stand-in (Google Mobile Ads SDK): events of a mediated native ad. */
public interface MediationNativeAdCallback {
    void onVideoComplete();
}
