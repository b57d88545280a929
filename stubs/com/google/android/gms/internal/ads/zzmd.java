package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a load result listener. */
public interface zzmd {
    void p(int id, zzup result, zzul info);
}
