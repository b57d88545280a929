package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): receives ad events. */
public interface zzbmh {
    void i0(String event, java.util.HashMap params);
}
