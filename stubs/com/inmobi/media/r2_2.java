package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class r2_2 {
    public static void a(l2_2 owner, r2_2 value, android.os.Handler handler) {
    }
}
