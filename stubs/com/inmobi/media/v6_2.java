package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class v6_2 {
    public static void a(ec owner, v6_2 value, String text) {
    }
}
