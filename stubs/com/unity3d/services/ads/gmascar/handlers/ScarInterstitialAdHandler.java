package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in (Unity Ads' SCAR interstitial handler): receives the result of a SCAR interstitial load. */
public class ScarInterstitialAdHandler {}
