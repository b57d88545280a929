package inmobi;

/** Maps an InMobi native ad for mediation: the wrapped ad and its media's aspect ratio. */
public final class NativeAdMapper {
    public final Wrapper nativeWrapper;
    /**
     * Not set by the constructor, so it stays 0 until someone assigns it.
     */
    public float mediaAspectRatio;

    public NativeAdMapper(com.inmobi.ads.InMobiNative ad) {
        nativeWrapper = new Wrapper(ad);
    }

    public static final class Wrapper {
        public final com.inmobi.ads.InMobiNative wrapped;

        /**
         * Package-private: only code in inmobi can wrap an ad.
         */
        Wrapper(com.inmobi.ads.InMobiNative wrapped) {
            this.wrapped = wrapped;
        }
    }
}
