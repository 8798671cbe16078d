package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Receives analytics events ({@link #c}). */
public interface b {
    void c(String name, Bundle params);
}
