package com.google.android.gms.ads.internal.util;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): platform utilities. */
public final class zzt {
    /** The WebView cookie manager, or null where WebView is missing. */
    public android.webkit.CookieManager i() {
        try {
            return android.webkit.CookieManager.getInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
