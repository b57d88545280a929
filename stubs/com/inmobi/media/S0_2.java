package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class S0_2 {
    public static void a(S0_2 owner, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onError) {
    }
}
