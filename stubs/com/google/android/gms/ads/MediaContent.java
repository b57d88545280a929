package com.google.android.gms.ads;

/** Stand-in (Google Mobile Ads SDK): a native ad's main media. */
public interface MediaContent {
    boolean hasVideoContent();
}
