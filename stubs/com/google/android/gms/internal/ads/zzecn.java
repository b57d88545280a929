package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the offline ping buffer. */
public final class zzecn {
    public static final int c = 1;

    /** Sends the buffered offline pings. */
    public static void h(android.database.sqlite.SQLiteDatabase db, com.google.android.gms.ads.internal.util.client.zzu request) {}
}
