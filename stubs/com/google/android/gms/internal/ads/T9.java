package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a session token (a) and app id (b). */
public final class T9 {
    public String a, b;
}
