package com.google.ads.mediation.admob;

/** Stand-in (Google Mobile Ads SDK): the AdMob adapter, here only the key of a request's extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {}
}
