package com.google.android.datatransport.runtime.dagger.internal;

/** A factory of one dependency. */
public interface b<T> {
    T get();
}
