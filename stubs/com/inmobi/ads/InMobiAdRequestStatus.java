package com.inmobi.ads;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class InMobiAdRequestStatus {}
