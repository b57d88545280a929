package ads.scar.adapter;

/** Starts a SCAR banner load on the main thread. */
public final class ScarRunnable implements Runnable {
    public final Object bannerAd;
    public final int kind;

    public ScarRunnable(Object bannerAd, int kind) {
        this.bannerAd = bannerAd;
        this.kind = kind;
    }

    /** Loads the banner: its AdMob view gets the unit, the size and the listener. */
    @Override
    public void run() {
        primaryads.BannerAd ad = (primaryads.BannerAd) bannerAd;
        // The AdView needs its unit and size set before its first loadAd.
        ad.adView.setAdUnitId(ad.request.adUnit);
        ad.adView.setAdSize(new com.google.android.gms.ads.AdSize(ad.width, ad.height));
        ad.adView.setAdListener(ad.adListener);
        // Each run builds a fresh, empty ad request.
        ad.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
