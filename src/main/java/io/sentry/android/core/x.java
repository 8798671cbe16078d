package io.sentry.android.core;

import io.sentry.android.core.performance.AppStartMetrics;

/**
 * Minified name for the error reporter's app-start state (AppStartMetrics in the served version):
 * {@link #e} is its one instance.
 */
public final class x {
    public static final x e = new x();

    /** Marks the app start as ended now. */
    public void c() {
        AppStartMetrics.getInstance().getAppStartTimeSpan().stop();
    }
}
