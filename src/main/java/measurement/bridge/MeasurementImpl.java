/*
 * Implements zzlk directly over a non-null zzic and the zzlj component read from its m field. S
 * and d hand bundles to that component stamped with wall-clock milliseconds. f and g schedule a
 * task on the worker and wait up to 5000 ms for it to fill an AtomicReference; they return an
 * empty result when called on the worker or main thread, or when the wait times out. h and k read
 * fields of the current zzlu, and q0 and t0 pass elapsed realtime to the n tracker.
 */
package measurement.bridge;

import core.MeasurementEvents;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzmb;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzpp;

import app.ads.UserPropertiesTask;

import app.tasks.ConditionalPropertiesTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public final class MeasurementImpl extends MeasurementBase {

    public final zzic measurement;

    public final zzlj events;

    public MeasurementImpl(zzic measurement) {

        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        // The component is cached after zzic.l is applied to it; e repeats the read of
        // measurement.m and the zzic.l call on each use instead of using this field.
        zzlj events = measurement.m;
        zzic.l(events);
        this.events = events;
    }

    @Override
    public final void S(Bundle bundle) {

        zzlj events = this.events;

        ((zzic) events.b).k.getClass();
        // The getClass call above only forces a NullPointerException if k is null. The bundle
        // itself is stamped with System.currentTimeMillis.
        events.B(bundle, System.currentTimeMillis());
    }

    @Override
    public final int a(String key) {

        MeasurementEvents events = this.events;
        events.getClass();
        // A null or empty key makes checkNotEmpty throw before the constant result is reached.
        Preconditions.checkNotEmpty(key);
        ((zzic) events.b).getClass();
        // Always returns 25 once the key passes the non-empty check; the key value never changes
        // the result.
        return 25;
    }

    @Override
    public final void d(String origin, String name, Bundle bundle) {

        zzlj events = this.events;
        ((zzic) events.b).k.getClass();
        // Both true flags and the wall-clock time are fixed here; callers of d cannot change them.
        events.t(origin, name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void e(String origin, String name, Bundle bundle) {

        zzlj events = this.measurement.m;
        zzic.l(events);
        events.C(origin, name, bundle);
    }

    @Override
    public final List f(String origin, String name) {

        zzlj events = this.events;
        zzic owner = (zzic) events.b;
        zzhz worker = owner.g;
        zzgu log = owner.f;
        zzic.m(worker);
        // A call on the analytics worker thread, or then on the main thread, gets an empty list
        // and a log entry and never schedules the task.
        if(worker.u()) {
            zzic.m(log);
            log.g.a("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }

        if(zzae.a()) {
            zzic.m(log);
            log.g.a("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }

        // The same reference goes to y, with a 5000 ms limit and a label, and to
        // ConditionalPropertiesTask, so a null read afterwards is treated as a timeout.
        AtomicReference reference = new AtomicReference<>();
        zzhz worker1 = owner.g;
        zzic.m(worker1);
        worker1.y(reference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(events, reference, origin, name));
        List list = (List) reference.get();
        if(list == null) {
            zzic.m(log);
            log.g.b(null, "Timed out waiting for get conditional user properties");
            return new ArrayList();
        }

        return zzpp.e0(list);
    }

    @Override
    public final Map g(String origin, String name, boolean includeInternal) {

        zzlj events = this.events;
        zzic owner = (zzic) events.b;
        zzhz worker = owner.g;
        zzgu log = owner.f;
        zzic.m(worker);
        // These guards match f, but they return Collections.EMPTY_MAP, which is immutable, so
        // callers must not modify the result in those cases.
        if(worker.u()) {
            zzic.m(log);
            log.g.a("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        }

        if(zzae.a()) {
            zzic.m(log);
            log.g.a("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        }

        AtomicReference reference = new AtomicReference<>();
        zzhz worker1 = owner.g;
        zzic.m(worker1);
        worker1.y(reference, 5000L, "get user properties", new UserPropertiesTask(events, reference, origin, name, includeInternal));
        List list = (List) reference.get();
        if(list == null) {
            zzic.m(log);
            log.g.b(includeInternal, "Timed out waiting for handle get user properties, includeInternal");
            return Collections.EMPTY_MAP;
        }

        // Each zzpl becomes an entry keyed by its b field, with the value taken from H().
        // Properties whose H() is null are dropped, and a later one with the same b overwrites an
        // earlier one. For example, three properties where the second has a null value give a map
        // of two entries.
        ArrayMap arrayMap = new ArrayMap(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            zzpl property = (zzpl) iterator.next();
            Object value = property.H();
            if(value != null) {
                arrayMap.put(property.b, value);
            }
        }

        return arrayMap;
    }

    @Override
    public final String h() {

        zzmb screens = ((zzic) this.events.b).l;
        zzic.l(screens);
        zzlu current = screens.d;
        // Returns null when no current zzlu is set; k applies the same rule to field b.
        if(current != null) {
            return current.a;
        }

        return null;
    }

    @Override
    public final String j() {

        // Returns whatever was last stored in the h reference of events, which may be null.
        return (String) this.events.h.get();
    }

    @Override
    public final String k() {

        zzmb screens = ((zzic) this.events.b).l;
        zzic.l(screens);
        zzlu current = screens.d;
        if(current != null) {
            return current.b;
        }

        return null;
    }

    @Override
    public final long l() {

        zzpp helper = this.measurement.i;
        zzic.k(helper);
        return helper.l0();
    }

    @Override
    public final String m() {

        return this.events.D();
    }

    @Override
    public final void q0(String name) {

        zzic measurement = this.measurement;
        zzd tracker = measurement.n;
        zzic.j(tracker);
        measurement.k.getClass();
        // The q and p tracker calls take SystemClock.elapsedRealtime, a monotonic clock, not
        // wall-clock time.
        tracker.q(name, SystemClock.elapsedRealtime());
    }

    @Override
    public final void t0(String name) {

        // Does the same as q0 but calls p instead of q, with the same elapsed-realtime argument.
        zzic measurement = this.measurement;
        zzd tracker = measurement.n;
        zzic.j(tracker);
        measurement.k.getClass();
        tracker.p(name, SystemClock.elapsedRealtime());
    }
}
