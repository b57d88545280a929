package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): an overlay event: code and value. */
public interface zzgfo {
    int a();
    String b();
}
