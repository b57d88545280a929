package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads internal, under its shipped name): the callback of the WebView start-up. */
public class J3_2 {}
