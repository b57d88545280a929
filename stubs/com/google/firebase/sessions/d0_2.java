package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): the sessions SDK. */
public final class d0_2 {}
