package com.inmobi.unifiedId;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public interface InMobiUnifiedIdInterface {}
