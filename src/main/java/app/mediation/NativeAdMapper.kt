package app.mediation

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

/** A mediated native ad and the callback it reports its events to. */
class NativeAdMapper {
    /**
     * Null until a callback is assigned.
     */
    var callback: MediationNativeAdCallback? = null
}
