package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class O4_2 {
    public static void a(O4_2 value) {
    }
}
