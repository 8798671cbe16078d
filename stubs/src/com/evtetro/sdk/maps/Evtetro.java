// Stand-in for the outside maps SDK's entry point (com.evtetro.sdk): keeps the application context only.
package com.evtetro.sdk.maps;

import android.content.Context;

public final class Evtetro {
    private static Evtetro instance;
    private final Context context;

    private Evtetro(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Evtetro getInstance(Context context) {
        if (instance == null) {
            instance = new Evtetro(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
