package com.google.android.datatransport;

/** How transport events are encoded, by name (e.g. "json"). */
public final class a {
    public final String a;

    public a(String name) {
        this.a = name;
    }
}
