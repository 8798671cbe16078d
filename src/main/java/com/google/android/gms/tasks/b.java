package com.google.android.gms.tasks;

/** Something that can be cancelled ({@link #a}). */
public interface b {
    void a();
}
