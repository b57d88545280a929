/*
 * Contract for loading banner, interstitial and rewarded ads. Each method takes a Context, the
 * request with its placement details, and a handler for that ad format. Banners also take the
 * target BannerView and a width and height.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import admeta.AdLoadRequest;

public interface ScarAdLoader {
    void loadBannerAd(Context context, BannerView bannerView, AdLoadRequest adRequest, int width, int height, ScarBannerAdHandler mediationBannerAd);

    void loadInterstitialAd(Context context, AdLoadRequest adRequest, ScarInterstitialAdHandler mediationInterstitialAd);

    void loadRewardedAd(Context context, AdLoadRequest adRequest, ScarRewardedAdHandler mediationRewardedAd);
}
