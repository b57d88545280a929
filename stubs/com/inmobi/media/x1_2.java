package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class x1_2 {
    public static void a(x1_2 value) {
    }
}
