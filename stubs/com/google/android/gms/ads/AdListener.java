package com.google.android.gms.ads;

/** Stand-in (Google Mobile Ads SDK): events of a banner or native load. */
public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}
}
