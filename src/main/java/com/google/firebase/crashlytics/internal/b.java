package com.google.firebase.crashlytics.internal;

/** Tells whether a session left crash data to send ({@link #c}). */
public interface b {
    boolean c(String sessionId);
}
