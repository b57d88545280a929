package com.unity3d.services.core.webview.bridge;

/** Stand-in (Unity Ads): a answers a web view call; with no ad web view here there is no one to answer. */
public final class SharedInstances {
    public static void a(Invocation invocation) {}
}
