/*
 * Wraps another zzlk and forwards each overridden call unchanged. Every override passes its
 * arguments to the method of the same name on delegate and returns that result, adding no checks
 * and no state of its own. Its behaviour is therefore that of the object given to the constructor,
 * and any zzlk can be wrapped, including a MeasurementImpl.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate extends MeasurementBase {

    /**
     * Set once in the constructor and never replaced; if it is null, every forwarded call throws
     * NullPointerException.
     */
    public final zzlk delegate;

    public MeasurementDelegate(zzlk delegate) {

        this.delegate = delegate;
    }

    @Override
    public final void S(Bundle bundle) {

        this.delegate.S(bundle);
    }

    @Override
    public final int a(String key) {

        return this.delegate.a(key);
    }

    @Override
    public final void d(String origin, String name, Bundle bundle) {

        this.delegate.d(origin, name, bundle);
    }

    @Override
    public final void e(String key, String name, Bundle bundle) {

        this.delegate.e(key, name, bundle);
    }

    @Override
    public final List f(String key, String name) {

        return this.delegate.f(key, name);
    }

    @Override
    public final Map g(String key, String name, boolean value) {

        return this.delegate.g(key, name, value);
    }

    @Override
    public final String h() {

        return this.delegate.h();
    }

    @Override
    public final String j() {

        return this.delegate.j();
    }

    @Override
    public final String k() {

        return this.delegate.k();
    }

    @Override
    public final long l() {

        return this.delegate.l();
    }

    @Override
    public final String m() {

        return this.delegate.m();
    }

    @Override
    public final void q0(String name) {

        this.delegate.q0(name);
    }

    @Override
    public final void t0(String name) {

        this.delegate.t0(name);
    }
}
