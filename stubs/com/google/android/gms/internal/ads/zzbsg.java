package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in (Google Mobile Ads SDK, its native ad class under its shipped name): the plain native
 * ad that loads hand out: blank image media, empty headline and call to action, no body, icon or
 * rating.
 */
public final class zzbsg extends NativeAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private final MediaContent media = () -> false;
    private boolean destroyed;

    public zzbsg(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override public String getHeadline() { return ""; }

    @Override public String getBody() { return null; }

    @Override public String getCallToAction() { return ""; }

    @Override public Image getIcon() { return null; }

    @Override public Double getStarRating() { return null; }

    @Override public MediaContent getMediaContent() { return media; }

    @Override public ResponseInfo getResponseInfo() { return responseInfo; }

    /**
     * Only sets a flag here; the real destroy releases the ad.
     */
    @Override public void destroy() { destroyed = true; }
}
