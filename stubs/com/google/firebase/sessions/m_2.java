package com.google.firebase.sessions;

/** Stand-in (Firebase sessions, an internal class under its shipped name): the sessions component that the event transformer is made for. */
public final class m_2 {}
