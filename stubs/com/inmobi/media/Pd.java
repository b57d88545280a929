package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class Pd {
    public static void c(String name, java.util.Map values, Td target) {
    }
}
