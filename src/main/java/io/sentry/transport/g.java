package io.sentry.transport;

/** A clock for error reporting ({@link #k} is the current time in milliseconds). */
public interface g {
    long k();
}
