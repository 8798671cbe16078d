package io.sentry;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A host name resolved in the background and kept for a while: {@code e} resolves it, {@code b}
 * holds it until {@code c} (epoch ms), {@code a} ms after each resolution; {@code d} is set while
 * a resolution runs.
 */
public final class y {
    public final long a;
    public volatile String b;
    public volatile long c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final Callable<?> e;

    public y(long ttlMillis, Callable<?> resolver) {
        this.a = ttlMillis;
        this.e = resolver;
    }
}
