package com.google.android.play.core.assetpacks;

/** An asset-pack session: {@code c} its state. */
public final class p0 {
    /** The state of a session: {@code d} its status code. */
    public static final class State {
        public int d;
    }

    public final State c = new State();
}
