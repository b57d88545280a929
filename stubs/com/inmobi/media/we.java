package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class we {
    public static void a(S0_2 owner, we value, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
