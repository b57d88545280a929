package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): receives a page's text. */
public final class v1_2 implements android.webkit.ValueCallback<String> {
    public final Object task;
    public final zzayy consumer;
    public final android.webkit.WebView webView;
    public final boolean flag;
    public String value;

    public v1_2(Object task, zzayy consumer, android.webkit.WebView webView, boolean flag) {
        this.task = task;
        this.consumer = consumer;
        this.webView = webView;
        this.flag = flag;
    }

    @Override
    public void onReceiveValue(String value) { this.value = value; }
}
