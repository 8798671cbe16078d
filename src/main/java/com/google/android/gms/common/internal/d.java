package com.google.android.gms.common.internal;

/** Told the outcome of binding to a Play services module ({@link #a}). */
public interface d {
    void a(com.google.android.gms.common.ConnectionResult result);
}
