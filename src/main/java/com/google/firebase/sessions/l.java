package com.google.firebase.sessions;

/** Sends session events ({@link #a}). */
public interface l {
    void a(f0 event);
}
