package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in (Unity Ads' SCAR banner handler): receives the result of a SCAR banner load. */
public class ScarBannerAdHandler {}
