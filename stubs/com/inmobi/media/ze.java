package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class ze {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface callback, org.json.JSONObject ids, Error error) {
    }
}
