package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class j5_2 {
    public static void a(Y3_2 value) {
    }
}
