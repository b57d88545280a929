package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class A2_2 {
    public static void a(A2_2 owner, android.view.ViewGroup parent, Bf value) {
    }
}
