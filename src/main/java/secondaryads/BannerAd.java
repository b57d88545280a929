package secondaryads;

/** A banner of the secondary SCAR family. */
public class BannerAd extends primaryads.BannerAd {
    /**
     * Passes its own config type through the parent's Object constructor; everything else is the
     * primary banner's.
     */
    public BannerAd(android.content.Context context, admeta.AdLoadRequest request, secondaryconfig.AdConfig config, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        super(context, request, (Object) config, errorHandler, kind);
    }
}
