package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a signals consumer. */
public interface zzfjv {
    void b(String signals, com.google.android.gms.ads.internal.util.client.zzv callback, Object a, Object b);
}
