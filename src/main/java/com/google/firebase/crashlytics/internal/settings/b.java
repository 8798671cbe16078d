package com.google.firebase.crashlytics.internal.settings;

/** A settings fetch task; {@code b} is its controller ({@code g} the HTTP call, {@code c} the request). */
public final class b {
    public static final class Controller {
        public final Object g;
        public final Object c;

        public Controller(Object call, Object request) {
            this.g = call;
            this.c = request;
        }
    }

    public final Controller b;

    public b(Controller controller) {
        this.b = controller;
    }
}
