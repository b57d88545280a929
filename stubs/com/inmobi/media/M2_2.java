package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class M2_2 {
    public static void a(java.util.ArrayList value) {
    }
}
