package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class Ab {
    public static void a(Ab owner, a7 value, org.json.JSONObject json) {
    }
}
