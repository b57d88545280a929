package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class t1_2 {
    public static void b(String value) {
    }

    public static void b(k_2 value) {
    }
}
