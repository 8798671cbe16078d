package com.google.firebase.sessions;

/** Data collection of a session: {@code a} performance, {@code b} crash reports, {@code c} sampling rate. */
public final class j {
    public final i a;
    public final i b;
    public final double c;

    public j(i performance, i crashlytics, double sessionSamplingRate) {
        this.a = performance;
        this.b = crashlytics;
        this.c = sessionSamplingRate;
    }
}
