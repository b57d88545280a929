package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK internals, shipped name): told whether a network is there. */
public class zzfkb {
    public boolean connected;

    public void b(boolean connected) {
        this.connected = connected;
    }
}
