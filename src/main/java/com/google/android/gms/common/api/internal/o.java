package com.google.android.gms.common.api.internal;

/** A call made on a connected client, completing {@code result} (Play services' RemoteCall). */
public interface o<A, R> {
    void f(A client, R result);
}
