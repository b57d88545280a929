package com.google.firebase.sessions;

import app.inject.ComponentContainer;

/** Stand-in (Firebase sessions): makes the sessions SDK (a) and its settings (b). */
public final class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) {
        return new d0_2();
    }

    public static Object b(ComponentContainer container) {
        return new Z_2();
    }
}
