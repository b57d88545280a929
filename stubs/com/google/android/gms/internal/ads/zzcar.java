package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a two-string callback. */
public interface zzcar {
    void j(String a, String b);
}
