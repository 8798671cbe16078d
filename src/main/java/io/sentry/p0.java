package io.sentry;

/** An open source of error-report data that is closed after use. */
public interface p0 extends java.io.Closeable {
}
