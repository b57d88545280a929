package secondaryads;

/** Passes a SCAR banner's events on and puts the loaded view in place. */
public class BannerAdListener extends com.google.android.gms.ads.AdListener {
    public final com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler handler;
    public final secondaryads.BannerAd ad;

    public BannerAdListener(com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler handler, secondaryads.BannerAd ad) {
        this.handler = handler;
        this.ad = ad;
    }

    /** The loaded AdMob view goes into Unity's banner view. */
    @Override
    public void onAdLoaded() {
        // Clearing first shows only the newest view. It also detaches adView if it is already
        // here, since addView throws for a child with a parent.
        ad.bannerView.removeAllViews();
        ad.bannerView.addView(ad.adView);
    }
}
