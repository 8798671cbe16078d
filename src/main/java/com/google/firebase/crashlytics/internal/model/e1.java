package com.google.firebase.crashlytics.internal.model;

/** A thread of a crash event (delegates to CrashlyticsReport's Execution.Thread). */
public final class e1 {
    private e1() {
    }

    public static CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder builder() {
        return CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();
    }
}
