package com.bumptech.glide.load.model;

import java.util.ArrayList;
import java.util.List;

/** A request being built that takes listeners ({@link #k} adds one). */
public class i {
    public final List<Object> listeners = new ArrayList<>();

    public void k(Object listener) {
        listeners.add(listener);
    }
}
