package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in (Unity Ads' SCAR rewarded handler): receives the result of a SCAR rewarded load. */
public class ScarRewardedAdHandler {}
