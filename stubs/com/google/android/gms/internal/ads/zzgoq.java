package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a future's callback. */
public interface zzgoq {
    void b(Object result);
    void l(Throwable error);
}
