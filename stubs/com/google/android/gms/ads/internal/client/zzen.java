package com.google.android.gms.ads.internal.client;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): an ad view's frame (l) and bound view (i). */
public final class zzen {
    public android.view.ViewGroup l;
    public zzbx i;
}
