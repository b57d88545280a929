package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a media event source and its sink (b). */
public final class zzabl {
    public final Sink b = new Sink();

    public static final class Sink {
        public void c(zzu request, zzhs callback) {}
    }
}
