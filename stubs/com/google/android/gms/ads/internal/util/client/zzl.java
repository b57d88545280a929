package com.google.android.gms.ads.internal.util.client;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the network log lock (b). */
public final class zzl {
    public static final Object b = new Object();
}
