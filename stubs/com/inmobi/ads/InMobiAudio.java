package com.inmobi.ads;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class InMobiAudio {
    public static void a(InMobiAudio value) {
    }
}
