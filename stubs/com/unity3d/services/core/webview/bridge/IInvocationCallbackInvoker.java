package com.unity3d.services.core.webview.bridge;

/** Stand-in (Unity Ads): answers a call from the ad web view. */
public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
