package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class D8 {
    public static void a(D8 owner, J8 value, android.view.ViewGroup parent) {
    }
}
