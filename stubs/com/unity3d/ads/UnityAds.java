package com.unity3d.ads;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class UnityAds {
    /**
     * Only INTERNAL_ERROR here; the SDK also has NO_FILL and TIMEOUT.
     */
    public enum UnityAdsLoadError { INTERNAL_ERROR }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }
}
