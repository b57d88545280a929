package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): a session event. */
public final class S_2 {
    public final o_2 eventType;
    public final String sessionId;

    public S_2(o_2 eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
