package com.google.android.gms.common.internal;

/** A connected Play services client (Api.Client). */
public interface k {
}
