package com.google.android.gms.ads;

/** Stand-in (Google Mobile Ads SDK): the result of a full-screen ad's load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
