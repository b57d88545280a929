package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): flags and their defaults. */
public final class zzbci {
    public static final Flag mc = new Flag(Boolean.FALSE);
    public static final Flag ya = new Flag(Boolean.FALSE);
    public static final Flag za = new Flag(Integer.valueOf(3));

    public static final class Flag {
        public final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
