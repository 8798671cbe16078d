package io.sentry.android.core;

/** The error-reporting options of the app (delegates to SentryAndroidOptions). */
public class w {
    public final SentryAndroidOptions a;

    public w(SentryAndroidOptions options) {
        this.a = options;
    }
}
