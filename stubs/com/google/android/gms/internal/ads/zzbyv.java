package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in (Mobile Ads SDK internals, shipped name): whether a network is there (p). */
public class zzbyv {
    public final AtomicBoolean p = new AtomicBoolean();
}
