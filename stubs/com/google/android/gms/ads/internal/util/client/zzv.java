package com.google.android.gms.ads.internal.util.client;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a signals callback. */
public interface zzv {}
