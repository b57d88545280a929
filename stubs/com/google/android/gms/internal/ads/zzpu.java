package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a media player and its event dispatcher (b.a.r). */
public final class zzpu {
    public final B b = new B();

    public static final class B {
        public final A a = new A();
    }

    public static final class A {
        public final zzoj r = new zzoj();
    }
}
