package com.google.android.gms.internal.measurement;

/**
 * Stand-in (Firebase measurement's flag holder, under its shipped name): b.a.a is the flag. The
 * stand-in has no server-side flags, so it is off.
 */
public final class zzre {
    public static final zzre b = new zzre();
    public final Supplier a = new Supplier();

    public static final class Supplier {
        public final zzrf a = () -> false;
    }
}
