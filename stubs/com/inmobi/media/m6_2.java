package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class m6_2 {
    public static void a(m6_2 owner, ec value, android.content.Context context) {
    }
}
