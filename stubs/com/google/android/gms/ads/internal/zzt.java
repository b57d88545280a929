package com.google.android.gms.ads.internal;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the SDK's singletons: utilities (f), clock (k), error log (h). */
public final class zzt {
    public static final zzt C = new zzt();
    public final com.google.android.gms.ads.internal.util.zzt f = new com.google.android.gms.ads.internal.util.zzt();
    public final Object k = new Object();
    public final ErrorLog h = new ErrorLog();

    public static final class ErrorLog {
        public void f(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }
    }
}
