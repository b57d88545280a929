package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in (Unity Ads): a banner's view; it stays empty. */
public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }
}
