package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a signal collection WebView. */
public final class zzbj {}
