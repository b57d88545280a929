package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a network response: result (a), error (c), intermediate flag (d). */
public final class zzapn {
    public zzapq c;
    public Object a;
    public boolean d;
}
