package com.google.android.gms.measurement.internal;

/** Data handed along with a network request, returned to its callback unchanged ({@code a}). */
public final class b4 {
    public final Object a;

    public b4(Object a) {
        this.a = a;
    }
}
