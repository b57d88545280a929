package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class J4 {
    public static void a(J4 value) {
    }
}
