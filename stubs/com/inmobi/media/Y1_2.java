package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class Y1_2 {
    public static void a(Y1_2 value) {
    }
}
