package com.google.android.gms.measurement.internal;

/** A two-int value the minifier shared between small classes ({@code a}, {@code b}). */
public final class d0 {
    public final int a;
    public final int b;

    public d0(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
