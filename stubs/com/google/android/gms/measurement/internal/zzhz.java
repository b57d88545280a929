package com.google.android.gms.measurement.internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in (Firebase measurement's worker, under its shipped name): x() runs a task on its thread,
 * y() runs one and waits for it up to a timeout, u() tells whether the caller is that thread.
 */
public final class zzhz {
    private volatile Thread thread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> thread = new Thread(r, "measurement"));

    public boolean u() {
        return Thread.currentThread() == thread;
    }

    public void x(Runnable task) {
        worker.execute(task);
    }

    public void y(AtomicReference<?> result, long timeoutMs, String what, Runnable task) {
        CountDownLatch done = new CountDownLatch(1);
        worker.execute(() -> {
            try {
                task.run();
            } finally {
                done.countDown();
            }
        });
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
