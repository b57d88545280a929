package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a native ad view's delegate. */
public interface zzbga {
    void E1(com.google.android.gms.dynamic.IObjectWrapper scaleType) throws android.os.RemoteException;
}
