package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a mediation adapter host (c). */
public final class Ce {
    public final Adapter c = new Adapter();

    public static final class Adapter {
        public void A(Object request, zzup listener) {}
    }
}
