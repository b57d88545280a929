package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a type tag (no member is called). */
public interface zzbfk {}
