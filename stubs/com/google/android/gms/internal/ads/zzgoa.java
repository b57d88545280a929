package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): builds a banner signal request. */
public interface zzgoa {
    future.ResultFuture buildBannerAd();
}
