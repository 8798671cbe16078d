package com.google.firebase.crashlytics.internal.model;

/** The build id of a native library for an architecture (delegates to CrashlyticsReport's BuildIdMappingForArch). */
public final class c0 {
    private c0() {
    }

    public static CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder() {
        return CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
    }
}
