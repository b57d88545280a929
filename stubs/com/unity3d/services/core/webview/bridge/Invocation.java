package com.unity3d.services.core.webview.bridge;

/** Stand-in (Unity Ads): one call from the ad web view. */
public class Invocation {}
