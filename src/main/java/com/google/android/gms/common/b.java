package com.google.android.gms.common;

/** The outcome of connecting to Play services: {@code b} its code (0 = success). */
public final class b {
    public final int b;

    public b(int code) {
        this.b = code;
    }
}
