package com.google.android.gms.internal.measurement;

/** Records {@code value} and gives the updated record ({@link #g}). */
public interface c0 {
    androidx.work.impl.model.n g(n value);
}
