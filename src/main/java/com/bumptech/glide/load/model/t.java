package com.bumptech.glide.load.model;

/** A pending load (Glide's ModelLoader.LoadData): {@code a} its source key, {@code c} its fetcher. */
public final class t {
    /** Fetches the data of a load; {@link #e} says where it comes from. */
    public interface Fetcher {
        Object e();
    }

    public final Object a;
    public final Fetcher c;

    public t(Object sourceKey, Fetcher fetcher) {
        this.a = sourceKey;
        this.c = fetcher;
    }
}
