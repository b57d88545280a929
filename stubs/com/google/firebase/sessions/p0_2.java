package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): the session id generator type. */
public interface p0_2 {}
