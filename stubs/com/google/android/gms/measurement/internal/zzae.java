package com.google.android.gms.measurement.internal;

import android.os.Looper;

/** Stand-in (Firebase measurement's thread check, under its shipped name): a() is "on the main thread". */
public final class zzae {
    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
