package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;

/** Runs crash-reporting work on an executor ({@link #a}). */
public final class b {
    private b() {
    }

    /** Runs {@code work} (a Runnable) on {@code executor} (an Executor). */
    public static void a(Object executor, Object work) {
        if (executor instanceof Executor && work instanceof Runnable) {
            ((Executor) executor).execute((Runnable) work);
        }
    }
}
