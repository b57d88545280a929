package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class b_2 {
    public static void b(b_2 value) {
    }
}
