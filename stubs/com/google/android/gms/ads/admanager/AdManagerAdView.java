package com.google.android.gms.ads.admanager;

/** Stand-in (Google Mobile Ads SDK): an Ad Manager banner (see BaseAdView). */
public final class AdManagerAdView extends com.google.android.gms.ads.BaseAdView {
    public AdManagerAdView(android.content.Context context) {
        super(context);
    }
}
