package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class r3 {
    public static void b(android.net.Network value) {
    }
}
