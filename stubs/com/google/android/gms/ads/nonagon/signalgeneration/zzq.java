package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a cached signal and its expiry (c). */
public final class zzq {
    public long c;
}
