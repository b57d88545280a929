package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a network request: its lock (e), error listener (f) and markers. */
public class zzaph {
    public final Object e = new Object();
    public zzapl f;
    public final java.util.List<String> markers = new java.util.ArrayList<>();

    /** Marks the request as delivered. */
    public void j() { markers.add("delivered"); }

    /** Hands the parsed response to the request. */
    public void o(Object response) {}

    public void a(String marker) { markers.add(marker); }

    public void c(String marker) { markers.add(marker); }
}
