package com.bumptech.glide.load.engine;

/**
 * Produces the data of a load from its source (Glide's SourceGenerator): {@code f_2} the load in
 * progress, {@code g} its key, {@code e} data kept for the cache, {@code a} the decode settings
 * ({@code a.p} the cache strategy), {@code b} the callback told the outcome.
 */
public final class j0 {
    /** Whether data from a source is cached ({@link #a}). */
    public interface Strategy {
        boolean a(Object dataSource);
    }

    /** The decode settings of a load. */
    public static final class Helper {
        public Strategy p;
    }

    /** Told when data is ready ({@link #c}), should be reloaded ({@link #a}) or failed ({@link #b}). */
    public interface Callback {
        void a();

        void b(Object key, Exception e, Object fetcher, Object dataSource);

        void c(Object key, Object data, Object fetcher, Object dataSource, Object attemptedKey);
    }

    public final Helper a;
    public final Callback b;
    public Object e;
    public Object f_2;
    public Object g;

    public j0(Helper helper, Callback callback) {
        this.a = helper;
        this.b = callback;
    }
}
