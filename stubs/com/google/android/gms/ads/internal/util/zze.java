package com.google.android.gms.ads.internal.util;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the SDK thread marker (b). */
public final class zze {
    public static final Object b = new Object();
}
