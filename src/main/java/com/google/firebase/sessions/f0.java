package com.google.firebase.sessions;

/** A session event: {@code a} its kind, {@code b} the session data, {@code c} the application info. */
public final class f0 {
    public final m a;
    public final Object b;
    public final Object c;

    public f0(m eventType, Object sessionData, Object applicationInfo) {
        this.a = eventType;
        this.b = sessionData;
        this.c = applicationInfo;
    }
}
