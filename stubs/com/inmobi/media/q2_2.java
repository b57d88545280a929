package com.inmobi.media;

import android.webkit.WebView;

/** Stand-in for an SDK internal (the SDK is not available here): a closes the ad's web view; there is no ad view here, so it does nothing. */
public final class q2_2 {
    public static void a(WebView webView) {}
}
