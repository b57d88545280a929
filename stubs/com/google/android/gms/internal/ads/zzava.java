package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;

/** Stand-in (Mobile Ads SDK internals, shipped name): holds the capabilities of the current network (a). */
public class zzava {
    public NetworkCapabilities a;
}
