/*
 * One class serving many unrelated callback interfaces, where the constructor's kind and the
 * untyped target decide which method applies; each method casts target to the type it needs, so
 * calling it on an instance built for another purpose throws ClassCastException. Its jobs include
 * serializing events as JSON onto a Tracker's queue, pooling write locks, routing activity
 * results, chaining settings tasks and supplying values.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.chip.ChipGroup;

import analytics.provider.ComponentWrapper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

import requests.ActivityResultRequests;
import requests.PendingRequest;
import requests.RequestHandler;

import fetch.TaskFetcher;

import tracking.TaskGroup;
import tracking.TaskHost;
import tracking.Tracker;
import tracking.TrackerState;
import tracking.TrackerTask;

import providers.ContextProvider;

import dispatch.DispatchTarget;

import org.json.JSONException;
import org.json.JSONObject;

import holders.PairHolder;

import selection.Selector;

import adapters.ChoiceAdapter;
import adapters.LookupKey;

import sinks.OnCheckedStateChangeListener;

import result.ActivityResult;
import result.ResultCallback;

import values.ValueFactory;

import sources.ValueSource;

import settings.SettingsData;

import buffers.WriteLock;

public final class EventDispatcher implements ParamEventListener, TaskFetcher, ResultCallback, SuccessContinuation, OnSuccessListener, DispatchTarget, ValueFactory, ValueSource, OnCheckedStateChangeListener {
    public final int kind;
    public Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies every Bundle key into a nested "parameters" object, so name "save" with a Bundle
     * {count=3} yields name "save" and parameters {"count":3}; JSONObject.put with a null value
     * removes the key, so such keys are left out.
     */
    public static String buildEventJson(String name, Bundle parameters) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : parameters.keySet()) {
            params.put(key, parameters.get(key));
        }
        event.put("name", name);
        event.put("parameters", params);
        return event.toString();
    }

    @Override
    public void logEvent(String name, Bundle parameters) {
        Tracker tracker = (Tracker) this.target;
        // Events go nowhere without a tracker; otherwise the "$A$:"-prefixed JSON is queued as a
        // kind-0 TrackerTask stamped relative to the tracker's start, so startTime 1000 and a
        // clock of 4500 give 3500 ms.
        if (tracker != null) {
            try {
                String message = "$A$:" + buildEventJson(name, parameters);
                TrackerState state = tracker.state;
                long elapsed = System.currentTimeMillis() - state.startTime;
                state.workers.queue.submit(new TrackerTask(state, elapsed, message, 0));
            } catch (JSONException e) {
                // events that cannot be serialized are dropped
            }
        }
    }

    @Override
    public Object create() {
        PairHolder holder = (PairHolder) this.target;
        return new ChoiceAdapter((LookupKey) holder.lookup, (Selector) holder.selector);
    }

    @Override
    public void onCheckedChanged(ChipGroup group, ArrayList list) {
        ChipGroup chipGroup = (ChipGroup) this.target;
        if (chipGroup.isSingleSelection()) {
            chipGroup.getCheckedChipId();
            throw null;
        }
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ActivityResultRequests requests = (ActivityResultRequests) this.target;
        // pollLast takes the newest pending request and removes it even when no handler matches
        // its key, so such a result is dropped; with no pending request nothing happens.
        PendingRequest request = (PendingRequest) requests.pendingRequests.pollLast();
        if (request != null) {
            RequestHandler handler = requests.handlers.find(request.key);
            if (handler != null) {
                handler.deliverResult(request.requestCode, activityResult.resultCode, activityResult.data);
            }
        }
    }

    @Override
    public void setTarget(Tracker tracker) {
        this.target = tracker;
    }

    /**
     * Takes a pooled write lock if one is free, otherwise allocates a new one; the deque is only a
     * valid pool when constructed with kind 12.
     */
    public WriteLock acquire() {
        WriteLock lock;
        // poll here and the size check with offer in release lock the same deque, which matters
        // because ArrayDeque is not thread-safe; creating a fresh lock stays outside the lock.
        synchronized (((ArrayDeque) this.target)) {
            lock = (WriteLock) ((ArrayDeque) this.target).poll();
        }
        if (lock == null) {
            return new WriteLock();
        }
        return lock;
    }

    /**
     * Write locks offered while the pool already holds 10 are left for garbage collection.
     */
    public void release(WriteLock lock) {
        // the pool keeps at most 10 locks
        synchronized (((ArrayDeque) this.target)) {
            // With 9 pooled locks the released one is kept, making 10; with 10 it is not.
            // ArrayDeque rejects null, so releasing null into a pool with room throws
            // NullPointerException.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(lock);
            }
        }
    }

    @Override
    public Object get() {
        // Kind 6 returns the target itself; every other kind reads the package name through a
        // ContextProvider target and refuses a null result.
        switch (this.kind) {
            case 6:
                return this.target;
            default:
                Context context = (Context) ((ContextProvider) this.target).get();
                String packageName = context.getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
        }
    }

    @Override
    public Task then(Object obj) {
        SettingsData settingsData = (SettingsData) obj;
        // The target is cast before the null check, so it must be a TaskHost even when the
        // settings are null.
        TaskGroup taskGroup = ((TaskHost) this.target).group;
        if (settingsData == null) {
            return Tasks.forResult(null);
        }
        // Both the group task and the fetch for the configured key must succeed; whenAllSuccess
        // then completes with a list of their two results and fails if either fails.
        return Tasks.whenAllSuccess(Arrays.asList(new Task[]{TaskGroup.createTask(taskGroup), taskGroup.tasks.fetch(taskGroup.config.key, null)}));
    }

    /**
     * trySetResult completes the wrapped source with null, or does nothing instead of throwing if
     * it is already complete.
     */
    @Override
    public void onSuccess(Object obj) {
        ((TaskCompletionSource) ((ComponentWrapper) this.target).getWrapped()).trySetResult(null);
    }

    /**
     * Only kind 12 gets a target here, an empty deque used as the write lock pool; other kinds start
     * with a null target.
     */
    public EventDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.target = new ArrayDeque();
                return;
            default:
                return;
        }
    }

    public EventDispatcher(TaskHost server, String name) {
        this.kind = 2;
        this.target = server;
    }
}
