package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): the sessions component's key. */
public interface u_2 {}
