package com.google.firebase.crashlytics.internal.common;

import kotlin.jvm.functions.Function1;

/** Runs an undelivered-element handler, collecting what it throws ({@link #c}). */
public final class e {
    private e() {
    }

    /**
     * Calls {@code handler} with {@code element}. What it throws is added to {@code prior} or, when
     * there is none, returned wrapped; otherwise {@code prior} is returned.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Throwable c(Function1 handler, Object element, Throwable prior) {
        if (handler == null) {
            return prior;
        }
        try {
            handler.invoke(element);
        } catch (Throwable t) {
            if (prior != null && prior.getCause() != t) {
                prior.addSuppressed(t);
            } else {
                return new RuntimeException("Exception in undelivered element handler for " + element, t);
            }
        }
        return prior;
    }
}
