package com.google.android.gms.common;

/** A feature a Play services module offers: {@code a} its name, {@link #m} its version. */
public final class d {
    public final String a;
    private final long version;

    public d(String name, long version) {
        this.a = name;
        this.version = version;
    }

    public long m() {
        return version;
    }
}
