package com.google.android.gms.ads.initialization;

/** Stand-in (Google Mobile Ads SDK): told when initialization has completed. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
