package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.Map;

/** Receives the outcome of a network request: its status, error, body and response headers. */
public interface u0 {
    void d(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
