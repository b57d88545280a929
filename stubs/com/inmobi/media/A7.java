package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class A7 {
    public static void a(A7 value) {
    }
}
