package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): an overlay display request. */
public interface zzgfm {
    android.os.IBinder a();
    String b();
    int c();
    float d();
    int e();
    String f();
}
