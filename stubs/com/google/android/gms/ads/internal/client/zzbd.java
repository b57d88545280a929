package com.google.android.gms.ads.internal.client;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the SDK's flags (e.c). */
public final class zzbd {
    public static final zzbd e = new zzbd();
    public final Flags c = new Flags();

    public static final class Flags {
        /** A flag's value: the stand-in has no server-side flags, so each keeps its default. */
        public Object a(com.google.android.gms.internal.ads.zzbci.Flag flag) {
            return flag.defaultValue;
        }
    }
}
