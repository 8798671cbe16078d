package com.google.android.gms.internal.measurement;

import io.sentry.ILogger;
import io.sentry.JsonObjectWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * A two-value holder the minifier shared between small classes: {@link #a} and {@link #b} are
 * what it was made with. {@link #d_2} is the shared holder of the search-history database. When
 * {@link #a} is a {@link Writer}, {@link #j} and {@link #n} write a JSON member to it (Sentry's
 * JSON object writer).
 */
public final class c5 {
    public static c5 d_2;

    public final Object a;
    public final Object b;
    private JsonObjectWriter writer;

    public c5(Object a) {
        this(a, null);
    }

    public c5(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    private JsonObjectWriter writer() {
        if (writer == null) {
            writer = new JsonObjectWriter((Writer) a, 100);
        }
        return writer;
    }

    /** Writes the member name {@code name}. */
    public c5 j(String name) throws IOException {
        writer().name(name);
        return this;
    }

    /** Writes {@code value} as the current member's value. */
    public c5 n(ILogger logger, Object value) throws IOException {
        writer().value(logger, value);
        return this;
    }
}
