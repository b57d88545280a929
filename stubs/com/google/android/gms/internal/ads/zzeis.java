package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): reports an ad response to a sink. */
public final class zzeis {
    public static void c(zzfcu response, zzfcj config, zzeec sink) {}
}
