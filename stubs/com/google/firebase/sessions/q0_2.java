package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): the session id generator. */
public final class q0_2 implements p0_2 {}
