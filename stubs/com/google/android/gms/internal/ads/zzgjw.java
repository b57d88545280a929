package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): an adapter request. */
public interface zzgjw {
    Object f();
}
