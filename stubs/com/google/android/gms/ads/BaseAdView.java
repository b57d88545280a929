package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in (Google Mobile Ads SDK): a banner. A load answers on the main thread: on success the
 * view stays blank and takes the size that was set, on no-fill the listener gets the error.
 */
public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private ResponseInfo responseInfo;

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void loadAd(AdRequest request) {
        final boolean fail = AdStandIn.noFill;
        AdStandIn.post(() -> {
            if (fail) {
                if (adListener != null) adListener.onAdFailedToLoad(AdStandIn.noFillError());
                return;
            }
            responseInfo = new ResponseInfo(null);
            requestLayout();
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null || responseInfo == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        setMeasuredDimension(resolveSize(adSize.getWidthInPixels(getContext()), widthMeasureSpec),
                resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec));
    }

    /**
     * Children are never laid out here, while the SDK's banner places its ad inside.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
