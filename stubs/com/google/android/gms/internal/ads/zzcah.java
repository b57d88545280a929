package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): holds a callback (q). */
public final class zzcah {
    public zzcar q;
}
