package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * Stand-in (Firebase measurement's service, under its shipped name): holds its components - log
 * (f), worker (g), helper (i), clock (k), screens (l), events (m), ad exposure tracker (n). j/k/l/m
 * check that a component exists; i() is told of a failed upload, which it logs.
 */
public final class zzic {
    public final zzgu f = new zzgu();
    public final zzhz g = new zzhz();
    public final zzpp i = new zzpp();
    public final Object k = new Object();
    public final zzmb l = new zzmb();
    public final zzlj m = new zzlj(this);
    public final zzd n = new zzd();

    public static void j(Object component) { m(component); }

    public static void k(Object component) { m(component); }

    public static void l(Object component) { m(component); }

    public static void m(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public void i(int status, Throwable error, byte[] response) {
        Log.w("Measurement", "upload failed, status " + status, error);
    }
}
