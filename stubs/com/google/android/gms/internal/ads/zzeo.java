package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the media log tag (a). */
public final class zzeo {
    public static final String a = "Media";
}
