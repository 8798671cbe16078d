package com.google.android.gms.tasks;

/** Continues a successful task with another (Play services' SuccessContinuation). */
public interface k {
    Task<?> then(Object result) throws Exception;
}
