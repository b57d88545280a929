package com.google.android.gms.internal.consent_sdk;

/** Stand-in (User Messaging Platform, an internal type under its shipped name): a type tag (no member is called). */
public interface zzdr {}
