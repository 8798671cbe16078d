package com.app.vc.baseui;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.x;
import io.sentry.l2;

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
        x instance = x.e;
        switch (this.type) {
            case 2:
                {
                    // Only the static field access matters; the value is unused
                    int unused = AlarmManagerSchedulerBroadcastReceiver.a_2;
                    return;
                }
            case 3:
                {
                    // Same steps as the default branch: the static read comes before c().
                    l2 unused = SentryPerformanceProvider.g;
                    instance.c();
                    return;
                }
            default:
                {
                    l2 unused = SentryPerformanceProvider.g;
                    instance.c();
                    return;
                }
        }
    }
}
