package com.google.firebase.components;

/** A component registration: {@code f} makes its instance. */
public final class b {
    public final e f;

    public b(e factory) {
        this.f = factory;
    }
}
