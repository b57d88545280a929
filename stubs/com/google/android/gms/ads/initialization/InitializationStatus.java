package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in (Google Mobile Ads SDK): the adapters' states after initialization. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
