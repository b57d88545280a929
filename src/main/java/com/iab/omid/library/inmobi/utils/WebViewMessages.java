/*
 * Thin wrapper over WebViewBridge for adding and removing a named web message listener on a
 * WebView.
 */
package com.iab.omid.library.inmobi.utils;

import webfeatures.OmidGuard;

import webbridge.MessageListener;
import webbridge.WebViewBridge;

import android.webkit.WebView;

import java.util.Set;

public class WebViewMessages {
    public void addListener(WebView webView, String listenerName, Set<String> allowedOrigins, MessageListener messageListener) {
        WebViewBridge.addListener(webView, listenerName, allowedOrigins, messageListener);
    }

    public void removeListener(WebView webView, String listenerName) {
        boolean enabled = WebViewBridge.enabled;
        // Removal only goes ahead when the web message listener feature reports enabled; otherwise
        // the exception from OmidGuard.createException is thrown.
        if (OmidGuard.webMessageListener.isEnabled()) {
            WebViewBridge.getCompat(webView).provider.removeWebMessageListener(listenerName);
            return;
        }
        throw OmidGuard.createException();
    }
}
