package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the overlay display service. */
public interface zzgef {
    void J2(android.os.Bundle request, aa callback) throws android.os.RemoteException;
    void a3(String caller, android.os.Bundle request, aa callback) throws android.os.RemoteException;
}
