package com.unity3d.ads;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public interface IUnityAdsInitializationListener {}
