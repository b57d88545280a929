package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class Fa {
    public static void a(kotlin.jvm.functions.Function1 callback, Fa owner, za value) {
    }
}
