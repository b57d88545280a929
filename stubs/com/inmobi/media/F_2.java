package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class F_2 {
    public static void a(I_2 value) {
    }
}
