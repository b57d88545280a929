package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, under its shipped name): work on a database (a_5). */
public interface zzfgm {
    Object a_5(Object database);
}
