package com.unity3d.services.core.properties;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener listener, com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
    }
}
