package com.google.android.gms.common.api.internal;

/** A listener registered with a Play services client (ListenerHolder); {@code a} is the listener. */
public final class l {
    public final Object a;

    public l(Object listener) {
        this.a = listener;
    }
}
