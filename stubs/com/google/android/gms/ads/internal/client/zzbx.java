package com.google.android.gms.ads.internal.client;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): an ad view to bind. */
public interface zzbx {
    com.google.android.gms.dynamic.IObjectWrapper f() throws android.os.RemoteException;
}
