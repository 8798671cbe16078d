package com.google.android.datatransport;

/** A transport event carrying {@code a}. */
public final class b<T> {
    public final T a;

    private b(T payload) {
        this.a = payload;
    }

    public static <T> b<T> ofData(T payload) {
        return new b<>(payload);
    }
}
