package com.google.firebase.crashlytics.internal.persistence;

/** The store of crash reports; {@code b} holds its directories. */
public final class a {
    public final c b;

    public a(c files) {
        this.b = files;
    }
}
