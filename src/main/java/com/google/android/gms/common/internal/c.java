package com.google.android.gms.common.internal;

/** Told when connecting to Play services failed ({@link #e}). */
public interface c {
    void e(com.google.android.gms.common.ConnectionResult result);
}
