package com.google.firebase.crashlytics.internal.common;

/** The crash-reporting install id of this app installation; {@link #c} gives it as InstallIds. */
public final class w {
    public final String a;

    public w(String installId) {
        this.a = installId;
    }

    public InstallIdProvider.InstallIds c() {
        return InstallIdProvider.InstallIds.createWithoutFid(a);
    }
}
