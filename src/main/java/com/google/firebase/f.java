package com.google.firebase;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** An initialized Firebase app: {@code a_2} its context; {@link #a} checks it was not deleted. */
public final class f {
    public final Context a_2;
    private final AtomicBoolean deleted = new AtomicBoolean(false);

    public f(Context context) {
        this.a_2 = context;
    }

    public void a() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
