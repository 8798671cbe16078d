package com.google.firebase.sessions;

/** The service that keeps the app's sessions. */
public interface s0 {
}
