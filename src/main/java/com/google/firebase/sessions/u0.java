/*
 * A single shared set of Android activity lifecycle callbacks in which every method does nothing.
 * Registering it with an application therefore changes no app state.
 */
package com.google.firebase.sessions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** The activity callbacks registered for the session service ({@link #a}); the app's sessions need no activity events. */
public final class u0 implements Application.ActivityLifecycleCallbacks {
    /**
     * The only instance, since the constructor is private, so every registration passes this same
     * object.
     */
    public static final u0 a = new u0();

    private u0() {
    }

    /**
     * This override and each one below ignore their activity and bundle arguments.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
