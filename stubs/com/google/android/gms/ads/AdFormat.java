package com.google.android.gms.ads;

/** Stand-in (Google Mobile Ads SDK): ad formats. */
public enum AdFormat {
    BANNER
}
