package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal enum under its shipped name): the kind of a session event. */
public enum o_2 {
    EVENT_TYPE_UNKNOWN, SESSION_START
}
