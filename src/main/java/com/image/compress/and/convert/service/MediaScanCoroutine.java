/*
 * Coroutine body that prepares a MediaService for a scan. It resets the shared TaskManager
 * counters, makes sure the companion holds a current TrackedLiveData, and creates the service's
 * MediaScannerConnection, with a MediaScanListener bound to that service, if none exists. The
 * shown steps neither connect nor scan; they only set up state, and nothing suspends.
 */
package com.image.compress.and.convert.service;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import android.media.MediaScannerConnection;

import androidx.lifecycle.TrackedLiveData;

import app.compress.TaskManager;
import app.media.MediaScanListener;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MediaScanCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final MediaService service;

    public MediaScanCoroutine(MediaService mediaService, Continuation continuation) {
        super(2, continuation);
        this.service = mediaService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaScanCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaScanCoroutine coroutine = (MediaScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The counters are zeroed before the connection is set up, so counts from an earlier run
        // do not carry over.
        TaskManager.failedCount = 0;
        TaskManager.completedCount = 0;
        TaskManager.totalCount = 0;
        MediaService.Companion companion = MediaService.Companion;
        // Only a null current value is replaced, so anything already holding the current instance
        // keeps the same object.
        if (companion.getCurrent() == null) {
            companion.setCurrent(new TrackedLiveData());
        }
        MediaService mediaService = this.service;
        // The connection is created once per service and reused on later runs; the service itself
        // is passed as the Context.
        if (mediaService.connection == null) {
            mediaService.connection = new MediaScannerConnection(mediaService, new MediaScanListener(mediaService));
        }
        return Unit.INSTANCE;
    }
}
