package com.google.android.gms.ads.initialization;

/** Stand-in (Google Mobile Ads SDK): one mediation adapter's state. */
public interface AdapterStatus {}
