package com.google.android.gms.common.api.internal;

/** Stand-in (Google Play services, an internal class under its shipped name): a connection's lock (l), suspended flag (k), result (j), callbacks (c). */
public final class a_2 {
    public final java.util.concurrent.locks.Lock l = new java.util.concurrent.locks.ReentrantLock();
    public boolean k;
    public com.google.android.gms.common.ConnectionResult j;
    public Callbacks c;

    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }

    /** Reports a suspension with its cause. */
    public static void h(a_2 client, int cause) {
        if (client.c != null) client.c.onConnectionSuspended(cause);
    }

    /** Handles the recorded connection result. */
    public static void i(a_2 client) {}
}
