package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): an overlay display callback. */
public final class aa {
    public final ba owner;
    public final zzgfp listener;

    public aa(ba owner, zzgfp listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
