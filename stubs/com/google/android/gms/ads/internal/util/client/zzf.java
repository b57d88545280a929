package com.google.android.gms.ads.internal.util.client;

/** Stand-in (Google Mobile Ads SDK, its internal screen-metrics helper under its shipped name). */
public final class zzf {
    public static final zzf b = new zzf();
}
