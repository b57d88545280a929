package com.unity3d.services.ads.operation.load;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class LoadOperationState {
    public static void b(LoadOperationState state, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) {
    }
}
