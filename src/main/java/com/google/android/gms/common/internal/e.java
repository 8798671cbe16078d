package com.google.android.gms.common.internal;

import java.util.Collections;
import java.util.Set;

/**
 * A client of a Play services module: {@code p} hears connection failures, {@link #m} lists the
 * module's features, {@link #q} gives its service proxy, {@link #c} asks for the remote service
 * with the scopes of {@link #p()}.
 */
public class e {
    public c p;
    public com.google.android.gms.common.Feature[] features;
    public Object service;
    public Set<?> requestedScopes;

    public com.google.android.gms.common.Feature[] m() {
        return features;
    }

    public Object q() {
        return service;
    }

    public Set<?> p() {
        return Collections.emptySet();
    }

    public void c(Object accountAccessor, Set<?> scopes) {
        this.requestedScopes = scopes;
    }
}
