package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): session settings. */
public final class Z_2 {}
