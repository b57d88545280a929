package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): ping parameters (a) and their sender. */
public class zzdsv {
    public final java.util.Map a = new java.util.HashMap();

    /** Sends a ping with these parameters. */
    public void a(java.util.Map params, boolean immediate) {}
}
