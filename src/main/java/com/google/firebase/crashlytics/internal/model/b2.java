package com.google.firebase.crashlytics.internal.model;

/** A crash report to send ({@code a}). */
public final class b2 {
    public final CrashlyticsReport a;

    public b2(CrashlyticsReport report) {
        this.a = report;
    }
}
