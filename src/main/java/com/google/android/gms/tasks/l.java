package com.google.android.gms.tasks;

/** Completes a task from outside (delegates to {@link TaskCompletionSource}): {@link #b} and {@link #d} set its result. */
public class l {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void b(Object result) {
        source.setResult(result);
    }

    public boolean d(Object result) {
        return source.trySetResult(result);
    }
}
