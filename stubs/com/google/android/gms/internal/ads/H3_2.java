package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): evaluates script. */
public interface H3_2 {
    void T0(String script, android.webkit.ValueCallback<String> callback);
}
