package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class e3 {
    public static void a(e3 value) {
    }
}
