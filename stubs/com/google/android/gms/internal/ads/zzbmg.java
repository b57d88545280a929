package com.google.android.gms.internal.ads;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in (Google Mobile Ads SDK, its interstitial class under its shipped name): the
 * interstitial that loads hand out. a() is its unit id, b() its response info, d() sets the show
 * callback, e() shows it.
 */
public final class zzbmg extends InterstitialAd {
    public zzbmg(String adUnitId) {
        super(adUnitId);
    }

    public String a() { return getAdUnitId(); }

    public ResponseInfo b() { return getResponseInfo(); }

    public void d(FullScreenContentCallback callback) { setFullScreenContentCallback(callback); }

    public void e(Activity activity) { show(activity); }
}
