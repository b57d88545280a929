package com.google.android.gms.common.api.internal;

/** Stand-in (Google Play services, an internal class under its shipped name): an API connection's state, only passed around. */
public class zadc {
}
