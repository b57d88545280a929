package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): a session component. */
public final class N_2 {
    public final Z_2 settings;

    public N_2(Z_2 settings) {
        this.settings = settings;
    }
}
