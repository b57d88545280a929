package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class d0_2 {
    public static void a(d0_2 value) {
    }
}
