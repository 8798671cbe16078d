package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executors of crash reporting ({@code d}); {@link #a} marks work that must run off the main thread. */
public final class c {
    public static final ExecutorService d = Executors.newSingleThreadExecutor();

    private c() {
    }

    public static void a() {
        if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on a main thread");
        }
    }
}
