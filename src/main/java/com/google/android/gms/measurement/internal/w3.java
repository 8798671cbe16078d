package com.google.android.gms.measurement.internal;

/** Receives the outcome of a network request made for a url, with the request's data. */
public interface w3 {
    void q(String url, int status, Throwable error, byte[] body, b4 data);
}
