package com.google.android.gms.internal.location;

import android.os.Binder;

/** A binder through which the location service completes the task {@code a}. */
public final class k extends Binder {
    public final com.google.android.gms.tasks.TaskCompletionSource<Object> a;

    public k(com.google.android.gms.tasks.TaskCompletionSource<Object> completion) {
        this.a = completion;
    }
}
