package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

/** Stand-in (Firebase measurement's SDK interface, under its shipped name). */
public interface zzlk {
    void S(Bundle bundle);
    int a(String key);
    void d(String origin, String name, Bundle bundle);
    void e(String origin, String name, Bundle bundle);
    List f(String origin, String name);
    Map g(String origin, String name, boolean includeInternal);
    String h();
    String j();
    String k();
    long l();
    String m();
    void q0(String name);
    void t0(String name);
}
