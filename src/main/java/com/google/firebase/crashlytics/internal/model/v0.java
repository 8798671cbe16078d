package com.google.firebase.crashlytics.internal.model;

/** A binary image loaded at a crash (delegates to CrashlyticsReport's Execution.BinaryImage). */
public final class v0 {
    private v0() {
    }

    public static CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder() {
        return CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
    }
}
