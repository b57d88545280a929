package com.google.android.gms.ads.mediation.customevent;

/** Stand-in (Google Mobile Ads SDK): a custom event's native listener (no member is called). */
public interface CustomEventNativeListener {}
