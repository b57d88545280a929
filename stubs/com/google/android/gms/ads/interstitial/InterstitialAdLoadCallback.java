package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in (Google Mobile Ads SDK): the result of an interstitial's load. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
