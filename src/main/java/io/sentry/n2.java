package io.sentry;

/** An error-report envelope read from a stream. */
public final class n2 {
}
