package com.google.android.gms.tasks;

/** Continues a finished task ({@link #then}), Play services' Continuation. */
public interface c {
    Object then(Task<?> task) throws Exception;
}
