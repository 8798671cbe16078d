package com.google.firebase.analytics.connector.internal;

/** A listener the minifier shared between owners: {@code a} is its owner, {@code b} says which kind. */
public final class b {
    public final Object a;
    public final int b;

    public b(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
