package com.google.firebase;

/** Stand-in (Firebase common): b makes a value safe for the user agent (no slashes or spaces). */
public final class FirebaseCommonRegistrar {
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
