package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class G1_2 {
    public static void a(G1_2 value) {
    }
}
