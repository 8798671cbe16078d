package com.google.android.gms.common.api;

import android.os.Looper;

/** Settings of a Play services API client: {@code a} maps errors to exceptions, {@code b} is its looper. */
public final class f {
    public final Object a;
    public final Looper b;

    public f(Object exceptionMapper, Looper looper) {
        this.a = exceptionMapper;
        this.b = looper;
    }
}
