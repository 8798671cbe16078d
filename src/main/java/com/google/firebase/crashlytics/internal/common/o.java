package com.google.firebase.crashlytics.internal.common;

/** Crash reporting's controller ({@code g}). */
public final class o {
    /** A marker file: {@code b} the files it lives in, {@code a_2} its name. */
    public static final class Marker {
        public final Object b;
        public final Object a_2;

        public Marker(Object files, Object name) {
            this.b = files;
            this.a_2 = name;
        }
    }

    /** A holder of the report store ({@code c_2}). */
    public static final class Reports {
        public final Object c_2;

        public Reports(Object store) {
            this.c_2 = store;
        }
    }

    /** The controller: {@code c_2} the crash marker, {@code m} the reports, {@code j} the native crash check. */
    public static final class Controller {
        public final Marker c_2;
        public final Reports m;
        public final Object j;

        public Controller(Marker crashMarker, Reports reports, Object nativeComponent) {
            this.c_2 = crashMarker;
            this.m = reports;
            this.j = nativeComponent;
        }
    }

    public final Controller g;

    public o(Controller controller) {
        this.g = controller;
    }
}
