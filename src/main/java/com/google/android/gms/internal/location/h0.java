package com.google.android.gms.internal.location;

import android.os.IBinder;

/** The proxy of the location service binder. */
public final class h0 extends com.google.android.gms.internal.auth_api.a {
    public h0(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
