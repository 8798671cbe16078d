package com.google.firebase.sessions;

/** A process of the app: {@code a} name, {@code b} pid, {@code c} importance, {@code d} whether it is the default one. */
public final class u {
    public final String a;
    public final int b;
    public final int c;
    public final boolean d;

    public u(String processName, int pid, int importance, boolean defaultProcess) {
        this.a = processName;
        this.b = pid;
        this.c = importance;
        this.d = defaultProcess;
    }
}
