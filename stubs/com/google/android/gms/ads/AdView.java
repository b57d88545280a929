package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in (Google Mobile Ads SDK): the banner view (see {@link BaseAdView}). */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
