package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the page bridge of signal collection, with its context and WebView. */
public final class TaggingLibraryJsInterface {
    public final android.content.Context a;
    public final android.webkit.WebView b;

    public TaggingLibraryJsInterface(android.content.Context a, android.webkit.WebView b) {
        this.a = a;
        this.b = b;
    }
}
