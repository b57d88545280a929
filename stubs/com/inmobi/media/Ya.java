package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no InMobi here); its steps do nothing. */
public class Ya {
    public static void b(org.json.JSONObject value) {
    }
}
