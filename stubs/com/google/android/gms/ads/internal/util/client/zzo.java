package com.google.android.gms.ads.internal.util.client;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the SDK's log (a, and its methods). */
public final class zzo {
    public static final com.google.android.gms.internal.ads.zzghq a = new com.google.android.gms.internal.ads.zzghq();

    public static void a(String message) { android.util.Log.i("Ads", message); }

    public static void b(String message) { android.util.Log.d("Ads", String.valueOf(message)); }

    public static void d(String message) { android.util.Log.e("Ads", message); }

    public static void f(Throwable error, String message) { android.util.Log.e("Ads", message, error); }
}
