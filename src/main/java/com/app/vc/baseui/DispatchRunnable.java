package com.app.vc.baseui;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.SentryDate;
import io.sentry.android.core.performance.AppStartMetrics;

/**
 * Behaviour depends only on type: 2 just reads a static field, while 3 and every other value run
 * the same two steps.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;

    public DispatchRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Read for every type, including 2, which never uses it.
        AppStartMetrics instance = AppStartMetrics.getInstance();
        switch (this.type) {
            case 2:
                {
                    // Only the static field access matters; the value is unused
                    // The receiver's upload-done callback: nothing to do.
                    return;
                }
            case 3:
                {
                    // Same steps as the default branch: the static read comes before the span is stopped.
                    SentryDate unused = AppStartMetrics.getInstance().getSdkInitTimeSpan().getStartTimestamp();
                    instance.getAppStartTimeSpan().stop();
                    return;
                }
            default:
                {
                    SentryDate unused = AppStartMetrics.getInstance().getSdkInitTimeSpan().getStartTimestamp();
                    instance.getAppStartTimeSpan().stop();
                    return;
                }
        }
    }
}
