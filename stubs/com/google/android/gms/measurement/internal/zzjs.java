package com.google.android.gms.measurement.internal;

/** Stand-in (Firebase measurement, an internal type under its shipped name): the owner of a measurement helper. */
public final class zzjs {}
