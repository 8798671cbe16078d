package com.google.firebase.crashlytics.internal.settings;

/**
 * What a crash-reporting settings request sends: {@code a} app id, {@code b} device model,
 * {@code c} OS build, {@code d} OS display version, {@code e} the install id source,
 * {@code f} instance id, {@code g} display version, {@code h} build version, {@code i} source.
 */
public final class d {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final Object e;
    public final String f;
    public final String g;
    public final String h;
    public final int i;

    public d(String a, String b, String c, String d, Object e, String f, String g, String h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
