package com.google.firebase.sessions;

import storage.CorruptionFailure;

/** Stand-in (Firebase sessions, an internal class under its shipped name): a corrupt settings file starts empty. */
public final class s_2 {
    public static Object a(N_2 component, CorruptionFailure failure) {
        return null;
    }
}
