/*
 * Creates rewarded, interstitial and banner ad objects for a SCAR load request and schedules their
 * loading through SharedHelpers.postToMainThread. adType is fixed at construction and picks
 * between the primary and secondary ad classes. adConfig is cast to the matching config class on
 * every load, so it must hold that type before any load call. Full-screen ads are wrapped in a
 * ScarTask whose mode encodes format and family (interstitial 0 or 2, rewarded 1 or 3), with this
 * loader, the ad and the request as its slots. Banners go to a ScarRunnable instead.
 */
package ads.scar.adapter;

import primaryads.BannerAd;
import primaryads.FullScreenAd;
import primaryads.InterstitialAdListener;
import primaryads.RewardedAdListener;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import java.util.concurrent.ConcurrentHashMap;

import admeta.AdLoadRequest;
import scarrequest.AdRequestHandler;
import util.ScarAdapterListener;

public final class ScarAdLoader implements com.unity3d.scar.adapter.common.ScarAdLoader, app.adcache.AdCache {

    /**
     * Shared adapter object, passed unchanged into every ad this loader constructs, in both
     * families and all three formats.
     */
    public final com.unity3d.scar.adapter.common.c_2 commonAdapter;

    /**
     * Each load casts this to primaryconfig.AdConfig when adType is 0 and to
     * secondaryconfig.AdConfig otherwise, so a value of the other type fails with
     * ClassCastException at load time.
     */
    public Object adConfig;

    /**
     * Created empty by the constructor and returned as-is by getAds for the AdCache interface; no
     * method in this class writes to it.
     */
    public final ConcurrentHashMap pendingAds;

    /** Selects the ad implementation family: 0 for the primary one, anything else for the secondary one. */
    public final int adType;

    public ScarAdapterListener listener;

    public AdRequestHandler adRequestHandler;

    @Override
    public java.util.Map<Object, Object> getAds() {
        return pendingAds;
    }

    public ScarAdLoader(com.unity3d.scar.adapter.common.c_2 commonAdapter, int adType) {
        this.adType = adType;
        this.pendingAds = new ConcurrentHashMap();
        this.commonAdapter = commonAdapter;
    }

    /**
     * Builds a rewarded ad for the chosen family, attaches a listener that reports to the given
     * handler, then posts the load task; the listener is set before posting, so it is in place
     * when the task calls loadAd.
     */
    @Override
    public final void loadRewardedAd(Context context, AdLoadRequest adRequest, ScarRewardedAdHandler scarRewardedAdHandler) {
        switch (this.adType) {
            case 0: {
                // The trailing 1 is the only constructor difference from the interstitial path in
                // loadInterstitialAd, which passes 0.
                FullScreenAd rewardedAd = new FullScreenAd(context, adRequest, (primaryconfig.AdConfig) this.adConfig, this.commonAdapter, 1);
                rewardedAd.adListener = new RewardedAdListener(scarRewardedAdHandler, rewardedAd);
                // With mode 1, ScarTask.run calls loadAd with a TaggedHolder tagged 2. The loader
                // lands in the task's extra slot, so getCache returns the loader and getAd returns
                // the ad.
                com.bumptech.glide.SharedHelpers.postToMainThread(new ScarTask(this, rewardedAd, adRequest, 1));
                return;
            }
            default: {
                secondaryads.FullScreenAd rewardedAd = new secondaryads.FullScreenAd(context, adRequest, (secondaryconfig.AdConfig) this.adConfig, this.commonAdapter, 1);
                rewardedAd.adListener = new secondaryads.RewardedAdListener(scarRewardedAdHandler, rewardedAd);
                // Mode 3 selects the secondary rewarded branch, which loads with a
                // ScarLoadListener tagged 7.
                com.bumptech.glide.SharedHelpers.postToMainThread(new ScarTask(this, rewardedAd, adRequest, 3));
            }
        }
    }

    @Override
    public final void loadBannerAd(Context context, BannerView unityBanner, AdLoadRequest adRequest, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        switch (this.adType) {
            case 0: {
                BannerAd bannerAd = new BannerAd(context, adRequest, (primaryconfig.AdConfig) this.adConfig, this.commonAdapter, 0);
                bannerAd.bannerView = unityBanner;
                bannerAd.width = width;
                bannerAd.height = height;
                bannerAd.adView = new AdView(context);
                bannerAd.adListener = new primaryads.BannerAdListener(scarBannerAdHandler, bannerAd);
                com.bumptech.glide.SharedHelpers.postToMainThread(new ScarRunnable(bannerAd, 0));
                return;
            }
            default: {
                secondaryads.BannerAd bannerAd = new secondaryads.BannerAd(context,adRequest, (secondaryconfig.AdConfig) this.adConfig,this.commonAdapter, 1);
                bannerAd.bannerView = unityBanner;
                bannerAd.width = width;
                bannerAd.height = height;
                bannerAd.adView = new AdView(context);
                bannerAd.adListener = new secondaryads.BannerAdListener(scarBannerAdHandler, bannerAd);
                com.bumptech.glide.SharedHelpers.postToMainThread(new ScarRunnable(bannerAd, 5));
            }
        }
    }

    /**
     * Same flow as loadRewardedAd, but with interstitial listeners and a final constructor
     * argument of 0; modes 0 and 2 select the interstitial branches of ScarTask.run.
     */
    @Override 
    public final void loadInterstitialAd(Context context, AdLoadRequest adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        switch (this.adType) {
            case 0: {
                FullScreenAd interstitialAd = new FullScreenAd(context, adRequest, (primaryconfig.AdConfig) this.adConfig, this.commonAdapter, 0);
                interstitialAd.adListener = new InterstitialAdListener(scarInterstitialAdHandler, interstitialAd);
                com.bumptech.glide.SharedHelpers.postToMainThread(new ScarTask(this, interstitialAd, adRequest, 0));
                return;

            }
            default: {
                secondaryads.FullScreenAd interstitialAd = new secondaryads.FullScreenAd(context, adRequest, (secondaryconfig.AdConfig) this.adConfig, this.commonAdapter, 0);
                interstitialAd.adListener = new secondaryads.InterstitialAdListener(scarInterstitialAdHandler, interstitialAd);
                com.bumptech.glide.SharedHelpers.postToMainThread(new ScarTask(this, interstitialAd, adRequest, 2));
            }
        }
    }
}
