package com.unity3d.services.core.webview;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class WebView {
    public static void b(WebView view, String script, android.webkit.ValueCallback callback) {
    }
}
