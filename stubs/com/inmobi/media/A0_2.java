package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class A0_2 {
    public static void a(B0_2 value) {
    }
}
