package io.sentry;

import java.io.Closeable;

/** Told of an open source ({@link #g}); closed when done. */
public interface f4 extends Closeable {
    void g(p0 source);
}
