package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK internals, shipped name): told whether a network is there. */
public class zzfko {
    public boolean connected;

    public void c(boolean connected) {
        this.connected = connected;
    }
}
