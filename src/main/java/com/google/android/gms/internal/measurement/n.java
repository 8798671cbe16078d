package com.google.android.gms.internal.measurement;

/** A value stored by the measurement code. */
public final class n {
}
