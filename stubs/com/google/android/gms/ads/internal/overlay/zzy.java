package com.google.android.gms.ads.internal.overlay;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): an overlay's state and event sink. */
public final class zzy {
    public String a;
    public Object b;
    public boolean e;
    public com.google.android.gms.internal.ads.zzbmh c;

    /** Sends an overlay event to the listener in c. */
    public void d(String event, java.util.HashMap<String, String> params) {
        if (c != null) c.i0(event, params);
    }
}
