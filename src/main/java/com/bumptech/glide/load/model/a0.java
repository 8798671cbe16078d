package com.bumptech.glide.load.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds model loaders for (model, data) class pairs (Glide's MultiModelLoaderFactory); {@code a}
 * is the pool of lists it reuses.
 */
public final class a0 {
    public final Object a;
    private final List<Object[]> requested = new ArrayList<>();

    public a0(Object listPool) {
        this.a = listPool;
    }

    /** A loader from {@code modelClass} to {@code dataClass}; the app registers none, so it loads nothing. */
    public Object a(Class<?> modelClass, Class<?> dataClass) {
        requested.add(new Object[] {modelClass, dataClass});
        return null;
    }
}
