package com.google.android.gms.ads.internal.client;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the SDK's initialization state. */
public final class zzex {}
