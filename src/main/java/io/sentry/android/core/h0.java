package io.sentry.android.core;

/** Told to start its work ({@link #j}). */
public interface h0 {
    void j();
}
