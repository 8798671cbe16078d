package io.sentry;

import java.io.BufferedInputStream;

/** Reads error-report envelopes ({@link #n}). */
public interface g0 {
    n2 n(BufferedInputStream stream);
}
