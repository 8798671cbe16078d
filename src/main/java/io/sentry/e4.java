package io.sentry;

import java.util.List;

/** Collects data from an open source ({@link #e}). */
public interface e4 {
    List<?> e(p0 source);
}
