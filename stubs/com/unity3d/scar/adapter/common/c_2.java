package com.unity3d.scar.adapter.common;

/** Stand-in (Unity Ads' SCAR adapter, an internal type under its shipped name): its error handler (no member is called). */
public interface c_2 {}
