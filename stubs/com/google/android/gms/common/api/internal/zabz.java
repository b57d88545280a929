package com.google.android.gms.common.api.internal;

/** Stand-in (Google Play services, an internal type under its shipped name): connection callbacks. */
public interface zabz {
    void j(int cause);
    void k(android.os.Bundle hint);
    void p(com.google.android.gms.common.ConnectionResult result);
}
