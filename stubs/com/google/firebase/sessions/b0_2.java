package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): a sessions component. */
public final class b0_2 {
    public final d0_2 sessions;

    public b0_2(d0_2 sessions) {
        this.sessions = sessions;
    }
}
